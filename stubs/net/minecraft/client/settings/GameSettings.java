package net.minecraft.client.settings;

/**
 * Stand-in for the game's settings: the GUI scale, 0 for automatic.
 */
public class GameSettings {

	public int guiScale;
}
