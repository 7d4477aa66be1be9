// Stand-in for the game client: a player or NPC in the world.
package net.runelite.api;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.Locatable;

@Getter
@Setter
public abstract class Actor implements Locatable
{
	private final String name;
	private WorldPoint worldLocation;
	private int animation = -1;
	private Actor interacting;

	protected Actor(String name, WorldPoint worldLocation)
	{
		this.name = name;
		this.worldLocation = worldLocation;
	}

	public LocalPoint getLocalLocation()
	{
		// Keeps world x and y, unlike RuneLite, whose local points are scene units of 128 a tile.
		return new LocalPoint(worldLocation.getX(), worldLocation.getY());
	}

	public boolean isIdle()
	{
		return animation == -1;
	}
}
