package y.gui.component.basic;

import y.gui.component.Slider;

/**
 * Replacement for the y.gui toolkit's plain slider.
 */
public class BasicSlider extends Slider {

	public BasicSlider(String text) {
		super(text);
	}
}
