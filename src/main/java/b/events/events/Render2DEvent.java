/*
 * An empty event that handlers match by type; the host posts one per render.
 */
package b.events.events;

public class Render2DEvent {
}
