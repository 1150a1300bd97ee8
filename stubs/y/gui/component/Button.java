package y.gui.component;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import y.gui.listener.ButtonListener;

/**
 * Replacement for the y.gui toolkit's button: a left press fires onButtonPress, a right press
 * onButtonRightPress.
 */
public abstract class Button extends Component {

	private Color foregroundColor = Color.WHITE;
	private Color backgroundColor = new Color(0, 0, 0, 0);
	private final List<ButtonListener> listeners = new ArrayList<ButtonListener>();

	public Button(String text) {
		super(text);
	}

	public Color getForegroundColor() {
		return foregroundColor;
	}

	public void setForegroundColor(Color foregroundColor) {
		this.foregroundColor = foregroundColor;
	}

	public Color getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(Color backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public void addButtonListener(ButtonListener listener) {
		listeners.add(listener);
	}

	@Override
	public void mousePressed(int x, int button) {
		for (ButtonListener listener : listeners) {
			if (button == 0)
				listener.onButtonPress(this);
			else if (button == 1)
				listener.onButtonRightPress(this);
		}
	}
}
