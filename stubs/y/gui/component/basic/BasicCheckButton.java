package y.gui.component.basic;

import y.gui.component.CheckButton;

/**
 * Replacement for the y.gui toolkit's plain check button.
 */
public class BasicCheckButton extends CheckButton {

	public BasicCheckButton(String text) {
		super(text);
	}
}
