/*
 * As a registered listener, the module scales horizontal motion on each TickEvent while it is on:
 * with Multiplier 1.5, motionX 2 becomes 3. Its two settings are added in constructor order, which
 * fixes their order in the file and their indices 0 and 1 in getValues.
 */
package b.mods.movement;

import b.events.EventHandler;
import b.events.events.TickEvent;
import b.mods.BoolValue;
import b.mods.Category;
import b.mods.Module;
import b.mods.Value;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import y.gui.component.Slider;

public class Speed extends Module {

	private final Value multiplier = new Value("Multiplier", 1.5, 1.0, 3.0, 0.1, Slider.ValueDisplay.DECIMAL);
	private final BoolValue groundOnly = new BoolValue("Ground Only", true);

	public Speed() {
		super("Speed", Category.MOVEMENT, 0x55FFFF);
		getValues().add(multiplier);
		getValues().add(groundOnly);
	}

	/**
	 * While on, multiplies the player's horizontal motion each tick; with Ground Only, only on
	 * the ground.
	 */
	@EventHandler
	public void onTick(TickEvent event) {
		EntityClientPlayerMP player = Minecraft.getMinecraft().thePlayer;
		// The player is null before a world is joined; with Ground Only set, a player in the air
		// keeps its motion unchanged.
		if (!isToggled() || player == null || (groundOnly.getBoolean() && !player.onGround))
			return;
		// The factor applies to the current motion on every tick, not to a fixed base speed.
		player.motionX *= multiplier.getValue();
		player.motionZ *= multiplier.getValue();
	}
}
