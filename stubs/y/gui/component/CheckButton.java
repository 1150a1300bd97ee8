package y.gui.component;

/**
 * Replacement for the y.gui toolkit's check button: a left press flips it, then fires.
 */
public abstract class CheckButton extends Button {

	private boolean selected;

	public CheckButton(String text) {
		super(text);
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public void mousePressed(int x, int button) {
		if (button == 0)
			selected = !selected;
		super.mousePressed(x, button);
	}
}
