package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for LWJGL's GL11, which needs the game's OpenGL context: the matrix is a translation
 * that recorded drawing adds.
 */
public class GL11 {

	private static double offsetX;
	private static double offsetY;
	private static final Deque<double[]> stack = new ArrayDeque<double[]>();

	public static void glPushMatrix() {
		stack.push(new double[] { offsetX, offsetY });
	}

	public static void glPopMatrix() {
		// An empty stack throws here; OpenGL only records a stack underflow error.
		double[] offset = stack.pop();
		offsetX = offset[0];
		offsetY = offset[1];
	}

	public static void glTranslated(double x, double y, double z) {
		offsetX += x;
		offsetY += y;
	}

	public static int x(int x) {
		return (int) (offsetX + x);
	}

	public static int y(int y) {
		return (int) (offsetY + y);
	}
}
