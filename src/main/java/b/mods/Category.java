/*
 * Groups the modules: Speed is MOVEMENT and Commands is OTHER.
 */
package b.mods;

public enum Category {
	MOVEMENT, OTHER
}
