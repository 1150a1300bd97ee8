package y.gui;

import java.awt.Rectangle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import y.gui.component.Component;
import y.gui.component.Frame;
import y.gui.theme.Theme;

/**
 * Replacement for the y.gui toolkit's manager: its frames, index 0 on top, drawn through their
 * theme, and mouse input handed to the topmost frame under the pointer.
 */
public abstract class AbstractGuiManager {

	private final List<Frame> frames = new CopyOnWriteArrayList<Frame>();
	private Theme theme;
	private Frame dragged;
	private Component pressed;
	private int grabX;
	private int grabY;

	public abstract void setup();

	protected abstract void resizeComponents();

	public Theme getTheme() {
		return theme;
	}

	public void setTheme(Theme theme) {
		this.theme = theme;
	}

	public void addFrame(Frame frame) {
		frames.add(frame);
	}

	public void removeFrame(Frame frame) {
		frames.remove(frame);
	}

	public Frame[] getFrames() {
		return frames.toArray(new Frame[0]);
	}

	public void update() {
		resizeComponents();
		for (Frame frame : getFrames())
			frame.update();
	}

	/**
	 * Draws the visible frames from last to first, index 0 on top.
	 */
	public void render() {
		Frame[] frames = getFrames();
		for (int i = frames.length - 1; i >= 0; i--)
			if (frames[i].isVisible())
				frames[i].render();
	}

	public abstract void renderPinned();

	/**
	 * The topmost visible frame under the pointer comes to the top and takes the press: its
	 * minimize or pin mark, its title bar to drag it, or the component under the pointer.
	 */
	public void mousePressed(int x, int y, int button) {
		mouseReleased();
		for (Frame frame : getFrames()) {
			if (!frame.isVisible() || !frame.contains(x, y))
				continue;
			frames.remove(frame);
			frames.add(0, frame);
			x -= frame.getX();
			y -= frame.getY();
			Rectangle[] regions = frame.getTheme().getUIForComponent(frame).getInteractableRegions(frame);
			if (regions[1].contains(x, y)) {
				frame.setMinimized(!frame.isMinimized());
			} else if (regions[2].contains(x, y)) {
				frame.setPinned(!frame.isPinned());
			} else if (regions[0].contains(x, y)) {
				dragged = frame;
				grabX = x;
				grabY = y;
			} else {
				for (Component component : frame.getChildren()) {
					if (component.isEnabled() && component.contains(x, y)) {
						pressed = component;
						grabX = frame.getX() + component.getX();
						component.mousePressed(x - component.getX(), button);
					}
				}
			}
			return;
		}
	}

	public void mouseDragged(int x, int y, int button) {
		if (dragged != null) {
			dragged.setX(x - grabX);
			dragged.setY(y - grabY);
		} else if (pressed != null) {
			pressed.mouseDragged(x - grabX, button);
		}
	}

	public void mouseReleased() {
		dragged = null;
		pressed = null;
	}
}
