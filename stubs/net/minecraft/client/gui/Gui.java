package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's drawing: each rectangle and string is recorded as a line, at its
 * position after the GL11 translation, for the example host to print.
 */
public class Gui {

	public static final List<String> drawn = new ArrayList<String>();

	public static void drawRect(int left, int top, int right, int bottom, int color) {
		// Records instead of filling; the game's drawRect also orders swapped corners.
		drawn.add("rect " + GL11.x(left) + " " + GL11.y(top) + " " + GL11.x(right) + " " + GL11.y(bottom) + " " + Integer.toHexString(color));
	}
}
