/*
 * Reads the current server entry's last ping, or 0 when there is no server entry.
 */
package b.util;

import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.Minecraft;

public class UtilPing {

	/**
	 * The current server's ping, 0 with no server.
	 */
	public static long getPing() {
		ServerData server = Minecraft.getMinecraft().getCurrentServerData();
		return server == null ? 0 : server.pingToServer;
	}
}
