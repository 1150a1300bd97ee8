/*
 * Draws and measures every GUI component with one ComponentUI: getUIForComponent returns the theme
 * itself, and each method branches on the component's type. getDefaultSize pads the text width,
 * and sizes a frame around its layout manager's optimal content size. getInteractableRegions gives
 * a frame its title bar at index 0 and the minimize and pin marks at indices 1 and 2, the indices
 * the GUI manager tests. render draws in the component's own coordinates, so x 0 is its left edge.
 */
package b.gui.theme;

import java.awt.Dimension;
import java.awt.Rectangle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

import y.gui.component.Button;
import y.gui.component.CheckButton;
import y.gui.component.Component;
import y.gui.component.Frame;
import y.gui.component.Slider;
import y.gui.theme.ComponentUI;
import y.gui.theme.Theme;

/**
 * The client's look: frames with the minimize and pin marks on their title bar, buttons, check
 * boxes, labels and sliders.
 */
public class PhantomTheme implements Theme, ComponentUI {

	private static final int TITLE_HEIGHT = 12;
	private static final int BLUE = 0xFF3660D4;

	@Override
	public ComponentUI getUIForComponent(Component component) {
		return this;
	}

	private FontRenderer font() {
		return Minecraft.getMinecraft().fontRenderer;
	}

	private String text(Component component) {
		if (!(component instanceof Slider))
			return component.getText();
		// A slider shows its name, a colon and its current value, so the width grows as the value
		// changes.
		return component.getText() + ": " + ((Slider) component).getValue();
	}

	@Override
	public Dimension getDefaultSize(Component component) {
		// Four extra pixels give the text a 2-pixel inset on each side: text 30 wide gives 34.
		int width = font().getStringWidth(text(component)) + 4;
		if (component instanceof Frame) {
			Frame frame = (Frame) component;
			Dimension content = frame.getLayoutManager().getOptimalSize(frame.getChildren());
			// The 22 pixels make room for the two marks after the title. With a title 40 wide and
			// content of 80x22, the frame is max(62, 80) = 80 wide and 12 + 22 + 2 = 36 high.
			return new Dimension(Math.max(width + 22, content.width), TITLE_HEIGHT + content.height + 2);
		}
		if (component instanceof CheckButton)
			return new Dimension(width + 10, 11);
		// A slider is 16 high so its track, at y 12 to 14, fits under the text.
		return new Dimension(width, component instanceof Slider ? 16 : 11);
	}

	@Override
	public Rectangle[] getInteractableRegions(Component component) {
		int width = component.getWidth();
		// Each mark is a 10x10 square from y 1. A frame 86 wide gets minimize at x 64 to 73 and
		// pin at x 75 to 84; the "+"/"-" and "P" drawn at width-20 and width-9 fall inside them.
		if (component instanceof Frame)
			return new Rectangle[] { new Rectangle(0, 0, width, TITLE_HEIGHT), new Rectangle(width - 22, 1, 10, 10),
					new Rectangle(width - 11, 1, 10, 10) };
		return new Rectangle[] { new Rectangle(0, 0, width, component.getHeight()) };
	}

	@Override
	public void render(Component component) {
		int width = component.getWidth();
		int textX = 2;
		int color = 0xFFFFFF;
		if (component instanceof Frame) {
			Frame frame = (Frame) component;
			Gui.drawRect(0, 0, width, TITLE_HEIGHT, 0xFF202020);
			// A minimized frame keeps only its title bar background.
			if (!frame.isMinimized())
				Gui.drawRect(0, TITLE_HEIGHT, width, frame.getHeight(), 0x96000000);
			font().drawStringWithShadow(frame.isMinimized() ? "+" : "-", width - 20, 2, color);
			// Blue marks a pinned frame, grey an unpinned one.
			font().drawStringWithShadow("P", width - 9, 2, frame.isPinned() ? BLUE : 0x808080);
		} else if (component instanceof CheckButton) {
			Gui.drawRect(2, 2, 9, 9, 0xFF808080);
			if (((CheckButton) component).isSelected())
				Gui.drawRect(3, 3, 8, 8, BLUE);
			textX = 12;
		} else if (component instanceof Button) {
			Button button = (Button) component;
			Gui.drawRect(0, 0, width, component.getHeight(), button.getBackgroundColor().getRGB());
			// A button's text uses its own foreground color rather than the default white.
			color = button.getForegroundColor().getRGB();
		} else if (component instanceof Slider) {
			Slider slider = (Slider) component;
			// The share is the value's place in its range: 2.0 within 1 to 3 gives 0.5, so the
			// fill covers half of the width-4 track.
			double share = (slider.getValue() - slider.getMinimumValue()) / (slider.getMaximumValue() - slider.getMinimumValue());
			Gui.drawRect(2, 12, width - 2, 14, 0xFF404040);
			Gui.drawRect(2, 12, 2 + (int) ((width - 4) * share), 14, slider.getSlideColor().getRGB());
		}
		font().drawStringWithShadow(text(component), textX, 2, color);
	}
}
