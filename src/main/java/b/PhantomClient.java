/*
 * Builds the client once: the constructor publishes itself as Instance, creates the modules, which
 * load their saved settings, registers each module as an event listener, then builds and sets up
 * the click GUI. The host posts ticks and renders through getEventManager, and its key hook calls
 * onKey, which opens the GUI only while no other screen is shown.
 */
package b;

import b.events.EventManager;
import b.gui.GUIManager;
import b.mods.ModManager;
import b.mods.Module;
import net.minecraft.client.Minecraft;
import y.gui.util.GuiManagerDisplayScreen;

public class PhantomClient {

	public static PhantomClient Instance;
	public static final String Version = "1.0";
	private final EventManager eventManager = new EventManager();
	private final ModManager modManager;
	private final GUIManager guiManager;

	public PhantomClient() {
		Instance = this;
		modManager = new ModManager();
		// Listeners are called in registration order, so Speed's handlers run before those of
		// Commands.
		for (Module module : modManager.Modules)
			eventManager.registerEvents(module);
		guiManager = new GUIManager(this);
		guiManager.setup();
	}

	public EventManager getEventManager() {
		return eventManager;
	}

	public ModManager getModManager() {
		return modManager;
	}

	/**
	 * The game's key hook. Right Shift opens the click GUI when no screen is open.
	 */
	public void onKey(int key) {
		Minecraft mc = Minecraft.getMinecraft();
		if (key == 54 && mc.currentScreen == null)
			mc.displayGuiScreen(new GuiManagerDisplayScreen(guiManager));
	}
}
