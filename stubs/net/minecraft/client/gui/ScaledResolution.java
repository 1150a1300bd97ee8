package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for the game's GUI scale rule: the largest factor, up to the GUI scale setting (0: no
 * cap), that keeps the scaled screen at least 320x240.
 */
public class ScaledResolution {

	private int scaleFactor = 1;

	/**
	 * Keeps only the factor; the game's class also computes scaled width and height.
	 */
	public ScaledResolution(Minecraft mc, int width, int height) {
		int scale = mc.gameSettings.guiScale == 0 ? 1000 : mc.gameSettings.guiScale;
		while (scaleFactor < scale && width / (scaleFactor + 1) >= 320 && height / (scaleFactor + 1) >= 240)
			scaleFactor++;
	}

	public int getScaleFactor() {
		return scaleFactor;
	}
}
