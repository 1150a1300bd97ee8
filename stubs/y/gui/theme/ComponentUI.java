package y.gui.theme;

import java.awt.Dimension;
import java.awt.Rectangle;

import y.gui.component.Component;

/**
 * Replacement for the y.gui toolkit's component look: size, the regions that take the mouse
 * (for a frame its title bar, minimize mark and pin mark, in that order, relative to it) and
 * drawing at the component's origin.
 */
public interface ComponentUI {

	Dimension getDefaultSize(Component component);

	Rectangle[] getInteractableRegions(Component component);

	void render(Component component);
}
