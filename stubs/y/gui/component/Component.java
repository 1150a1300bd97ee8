package y.gui.component;

import java.awt.Dimension;

import org.lwjgl.opengl.GL11;

import y.gui.theme.Theme;

/**
 * Replacement for the y.gui toolkit's component base: bounds relative to its frame, a text, and
 * the frame's theme unless it has its own.
 */
public abstract class Component {

	private int x;
	private int y;
	private int width;
	private int height;
	private String text;
	private Theme theme;
	private boolean visible = true;
	private boolean enabled = true;
	Frame parent;
	Object[] constraints = {};

	public Component(String text) {
		this.text = text;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Theme getTheme() {
		return theme == null && parent != null ? parent.getTheme() : theme;
	}

	public void setTheme(Theme theme) {
		this.theme = theme;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public Object[] getConstraints() {
		return constraints;
	}

	public Dimension getDefaultSize() {
		return getTheme().getUIForComponent(this).getDefaultSize(this);
	}

	public boolean contains(int x, int y) {
		return x >= this.x && y >= this.y && x < this.x + width && y < this.y + height;
	}

	public void update() {
	}

	public void render() {
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, 0);
		getTheme().getUIForComponent(this).render(this);
		GL11.glPopMatrix();
	}

	/**
	 * A press at x pixels from the component's left edge.
	 */
	public void mousePressed(int x, int button) {
	}

	public void mouseDragged(int x, int button) {
	}
}
