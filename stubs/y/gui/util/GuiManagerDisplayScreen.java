package y.gui.util;

import net.minecraft.client.gui.GuiScreen;
import y.gui.AbstractGuiManager;

/**
 * Replacement for the y.gui toolkit's screen: hands the mouse to its manager.
 */
public class GuiManagerDisplayScreen extends GuiScreen {

	private final AbstractGuiManager guiManager;

	public GuiManagerDisplayScreen(AbstractGuiManager guiManager) {
		this.guiManager = guiManager;
	}

	@Override
	public void mouseClicked(int x, int y, int button) {
		guiManager.mousePressed(x, y, button);
	}

	@Override
	public void mouseClickMove(int x, int y, int button, long time) {
		guiManager.mouseDragged(x, y, button);
	}

	@Override
	public void mouseMovedOrUp(int x, int y, int button) {
		guiManager.mouseReleased();
	}
}
