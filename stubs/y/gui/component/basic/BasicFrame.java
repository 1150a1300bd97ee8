package y.gui.component.basic;

import y.gui.component.Frame;

/**
 * Replacement for the y.gui toolkit's plain frame.
 */
public class BasicFrame extends Frame {

	public BasicFrame(String text) {
		super(text);
	}
}
