package y.gui.component;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import y.gui.listener.SliderListener;

/**
 * Replacement for the y.gui toolkit's slider: a press or drag takes the value from the mouse x,
 * rounded to the increment, and tells the listeners.
 */
public abstract class Slider extends Component {

	public enum ValueDisplay {
		DECIMAL
	}

	private double value;
	private double minimumValue;
	private double maximumValue;
	private double increment;
	private Color slideColor;
	private final List<SliderListener> listeners = new ArrayList<SliderListener>();

	public Slider(String text) {
		super(text);
	}

	/**
	 * Values are shown as decimals, the one display here.
	 */
	public void setValueDisplay(ValueDisplay valueDisplay) {
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}

	public double getMinimumValue() {
		return minimumValue;
	}

	public void setMinimumValue(double minimumValue) {
		this.minimumValue = minimumValue;
	}

	public double getMaximumValue() {
		return maximumValue;
	}

	public void setMaximumValue(double maximumValue) {
		this.maximumValue = maximumValue;
	}

	public void setIncrement(double increment) {
		this.increment = increment;
	}

	public Color getSlideColor() {
		return slideColor;
	}

	public void setSlideColor(Color slideColor) {
		this.slideColor = slideColor;
	}

	public void addSliderListener(SliderListener listener) {
		listeners.add(listener);
	}

	@Override
	public void mousePressed(int x, int button) {
		double share = Math.max(0, Math.min(1, x / (double) getWidth()));
		double exact = minimumValue + (maximumValue - minimumValue) * share;
		value = BigDecimal.valueOf(increment).multiply(BigDecimal.valueOf(Math.round(exact / increment))).doubleValue();
		for (SliderListener listener : listeners)
			listener.onSliderValueChanged(this);
	}

	@Override
	public void mouseDragged(int x, int button) {
		mousePressed(x, button);
	}
}
