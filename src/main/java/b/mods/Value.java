/*
 * A named numeric setting with bounds, step and slider display style, saved and loaded by Module.
 * setValue stores the number as given, without clamping it to min and max or rounding it to the
 * increment, so a loaded file can set any number.
 */
package b.mods;

import y.gui.component.Slider;

public class Value {

	private final String name;
	private double value;
	private final double min;
	private final double max;
	private final double increment;
	private final Slider.ValueDisplay display;

	public Value(String name, double value, double min, double max, double increment, Slider.ValueDisplay display) {
		this.name = name;
		this.value = value;
		this.min = min;
		this.max = max;
		this.increment = increment;
		this.display = display;
	}

	public String getName() {
		return name;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}

	public double getMin() {
		return min;
	}

	public double getMax() {
		return max;
	}

	public double getIncrement() {
		return increment;
	}

	public Slider.ValueDisplay getDisplay() {
		return display;
	}
}
