package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for the game's screen: the input the host hands to an open screen. Escape closes it.
 */
public class GuiScreen {

	public void keyTyped(char c, int key) {
		if (key == 1)
			Minecraft.getMinecraft().displayGuiScreen(null);
	}

	/**
	 * Empty here; the game's GuiScreen checks its buttons on a left click.
	 */
	public void mouseClicked(int x, int y, int button) {
	}

	public void mouseClickMove(int x, int y, int button, long time) {
	}

	public void mouseMovedOrUp(int x, int y, int button) {
	}
}
