// Stand-in for the game client: a non-player character, its health bar and its options.
package net.runelite.api;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.Interactable;

@Getter
@Setter
public class NPC extends Actor implements Interactable
{
	private final int id;
	private int size = 1;
	private boolean dead;
	/** -1 while no health bar is shown. */
	private int healthRatio = -1;
	private int healthScale = -1;
	private int actionFrame;
	private String[] actions = new String[0];

	public NPC(int id, String name, WorldPoint worldLocation)
	{
		super(name, worldLocation);
		this.id = id;
	}

	/** The tiles it covers, its location being the south-west one. */
	public WorldArea getWorldArea()
	{
		WorldPoint sw = getWorldLocation();
		return new WorldArea(sw.getX(), sw.getY(), size, size, sw.getPlane());
	}

	@Override
	public String toString()
	{
		return getName() + "(" + id + ")";
	}
}
