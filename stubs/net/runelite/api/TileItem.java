// Stand-in for the game client: an item lying on a tile.
package net.runelite.api;

import lombok.Getter;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.Interactable;
import net.unethicalite.api.Locatable;

@Getter
public class TileItem implements Interactable, Locatable
{
	private final int id;
	private final String name;
	private final int quantity;
	private final WorldPoint worldLocation;
	/**
	 * Always empty here, so hasAction("Take") is false; the client gives the item's ground
	 * actions.
	 */
	private final String[] actions = new String[0];

	public TileItem(int id, String name, int quantity, WorldPoint worldLocation)
	{
		this.id = id;
		this.name = name;
		this.quantity = quantity;
		this.worldLocation = worldLocation;
	}

	@Override
	public String toString()
	{
		return name + "(" + id + ") x" + quantity;
	}
}
