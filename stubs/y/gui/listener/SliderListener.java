package y.gui.listener;

import y.gui.component.Slider;

/**
 * Replacement for the y.gui toolkit's slider listener.
 */
public interface SliderListener {

	void onSliderValueChanged(Slider slider);
}
