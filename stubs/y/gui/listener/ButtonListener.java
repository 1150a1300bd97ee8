package y.gui.listener;

import y.gui.component.Button;

/**
 * Replacement for the y.gui toolkit's button listener.
 */
public interface ButtonListener {

	void onButtonPress(Button button);

	void onButtonRightPress(Button button);
}
