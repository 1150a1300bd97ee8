package y.gui.component.basic;

import y.gui.component.Button;

/**
 * Replacement for the y.gui toolkit's plain button.
 */
public class BasicButton extends Button {

	public BasicButton(String text) {
		super(text);
	}
}
