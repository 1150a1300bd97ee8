package y.gui.theme;

import y.gui.component.Component;

/**
 * Replacement for the y.gui toolkit's theme: the look of each component.
 */
public interface Theme {

	ComponentUI getUIForComponent(Component component);
}
