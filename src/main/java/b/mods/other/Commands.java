/*
 * Calling Toggle in the constructor makes this module start on, and its settings list stays empty.
 */
package b.mods.other;

import b.mods.Category;
import b.mods.Module;

/**
 * On by default and without settings. The array list leaves it out.
 */
public class Commands extends Module {

	public Commands() {
		super("Commands", Category.OTHER, 0xFFFFFF);
		Toggle();
	}
}
