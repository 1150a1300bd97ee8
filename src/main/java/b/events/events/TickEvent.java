/*
 * An empty event that handlers match by type; the host posts one per tick.
 */
package b.events.events;

public class TickEvent {
}
