package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.settings.GameSettings;

/**
 * Stand-in for the game's client: the state this mod reads, set by the example host.
 */
public class Minecraft {

	private static Minecraft theMinecraft;
	public int displayWidth = 854;
	public int displayHeight = 480;
	public int debugFPS;
	public GuiScreen currentScreen;
	public EntityClientPlayerMP thePlayer;
	public FontRenderer fontRenderer = new FontRenderer();
	public GameSettings gameSettings = new GameSettings();
	private ServerData currentServerData;

	public Minecraft() {
		theMinecraft = this;
	}

	public static Minecraft getMinecraft() {
		return theMinecraft;
	}

	public void displayGuiScreen(GuiScreen screen) {
		// Only stores the screen; the game's version also initializes it and, for null with no
		// world loaded, opens the main menu.
		currentScreen = screen;
	}

	public ServerData getCurrentServerData() {
		return currentServerData;
	}

	public void setServerData(ServerData server) {
		currentServerData = server;
	}
}
