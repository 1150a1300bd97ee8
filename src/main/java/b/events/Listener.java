/*
 * A marker type with no methods; EventManager.registerEvents accepts only these.
 */
package b.events;

public interface Listener {
}
