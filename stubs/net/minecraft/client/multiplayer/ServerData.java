package net.minecraft.client.multiplayer;

/**
 * Stand-in for the game's server entry: its last measured ping.
 */
public class ServerData {

	public long pingToServer;
}
