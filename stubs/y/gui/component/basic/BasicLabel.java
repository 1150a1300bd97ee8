package y.gui.component.basic;

import y.gui.component.Label;

/**
 * Replacement for the y.gui toolkit's plain label.
 */
public class BasicLabel extends Label {

	public BasicLabel(String text) {
		super(text);
	}
}
