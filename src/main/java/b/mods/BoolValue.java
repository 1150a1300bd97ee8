/*
 * Stores a flag as 1 or 0 in a Value ranged 0 to 1 with step 1, so it saves and loads like any
 * other setting; any nonzero value reads as on.
 */
package b.mods;

import y.gui.component.Slider;

/**
 * A value that is 1 when on and 0 when off.
 */
public class BoolValue extends Value {

	public BoolValue(String name, boolean value) {
		super(name, value ? 1 : 0, 0, 1, 1, Slider.ValueDisplay.DECIMAL);
	}

	public boolean getBoolean() {
		return getValue() != 0;
	}

	public void setBoolean(boolean value) {
		setValue(value ? 1 : 0);
	}
}
