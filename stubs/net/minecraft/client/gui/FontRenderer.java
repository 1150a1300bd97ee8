package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's font: 6 pixels a character; strings are recorded by Gui.
 */
public class FontRenderer {

	public int getStringWidth(String text) {
		// A fixed 6 pixels a character, unlike the game's per-glyph widths.
		return text.length() * 6;
	}

	public int drawStringWithShadow(String text, int x, int y, int color) {
		Gui.drawn.add("text " + GL11.x(x) + " " + GL11.y(y) + " " + Integer.toHexString(color) + " " + text);
		return x + getStringWidth(text);
	}
}
