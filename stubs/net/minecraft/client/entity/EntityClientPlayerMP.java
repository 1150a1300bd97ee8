package net.minecraft.client.entity;

/**
 * Stand-in for the game's player: position, horizontal motion and whether it stands on ground.
 */
public class EntityClientPlayerMP {

	public double posX;
	public double posY;
	public double posZ;
	public double motionX;
	public double motionZ;
	public boolean onGround;
}
