package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import b.PhantomClient;
import b.events.events.Render2DEvent;
import b.events.events.TickEvent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;

/**
 * Example host, a stand-in for the game: creates the client, then runs the commands of the README
 * from standard input, one a line.
 */
public class Main {

	/**
	 * Unlike the game's Main, which parses launch options and starts the game, this reads only
	 * width, height and GUI scale, and only from exactly three arguments, then replays text
	 * commands.
	 */
	public static void main(String[] args) throws IOException {
		Minecraft mc = new Minecraft();
		if (args.length == 3) {
			mc.displayWidth = Integer.parseInt(args[0]);
			mc.displayHeight = Integer.parseInt(args[1]);
			mc.gameSettings.guiScale = Integer.parseInt(args[2]);
		}
		PhantomClient client = new PhantomClient();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			String[] words = line.trim().split("\\s+");
			GuiScreen screen = mc.currentScreen;
			try {
				double[] numbers = new double[3];
				for (int i = 1; i < words.length && i < 4; i++)
					numbers[i - 1] = Double.parseDouble(words[i]);
				int n = (int) numbers[0];
				int y = (int) numbers[1];
				int button = (int) numbers[2];
				String command = words[0];
				if (command.equals("key") && screen != null) {
					screen.keyTyped((char) 0, n);
				} else if (command.equals("key")) {
					client.onKey(n);
				} else if (command.equals("click") && screen != null) {
					screen.mouseClicked(n, y, button);
				} else if (command.equals("drag") && screen != null) {
					screen.mouseClickMove(n, y, button, 0);
				} else if (command.equals("release") && screen != null) {
					screen.mouseMovedOrUp(n, y, button);
				} else if (command.equals("tick")) {
					client.getEventManager().call(new TickEvent());
				} else if (command.equals("render")) {
					client.getEventManager().call(new Render2DEvent());
					for (String drawn : Gui.drawn)
						System.out.println(drawn);
					Gui.drawn.clear();
				} else if (command.equals("player")) {
					mc.thePlayer = new EntityClientPlayerMP();
					mc.thePlayer.posX = numbers[0];
					mc.thePlayer.posY = numbers[1];
					mc.thePlayer.posZ = numbers[2];
				} else if (command.equals("ping")) {
					mc.setServerData(new ServerData());
					mc.getCurrentServerData().pingToServer = n;
				} else if (command.equals("fps")) {
					mc.debugFPS = n;
				} else if (!command.matches("click|drag|release")) {
					System.out.println("unknown command: " + line);
				}
			} catch (RuntimeException e) {
				System.out.println("bad command: " + line);
			}
		}
	}
}
