// Stand-in for the game client: the game objects of the world, nearest to the local player (or to a
// given tile) first.
package net.unethicalite.api.entities;

import java.util.Arrays;
import java.util.function.Predicate;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.Locatable;
import net.unethicalite.client.Static;

public class TileObjects
{
	public static TileObject getNearest(Predicate<TileObject> filter)
	{
		return Locatable.nearest(Static.getClient().getTileObjects(), filter);
	}

	public static TileObject getNearest(int... ids)
	{
		return getNearest(o -> Arrays.stream(ids).anyMatch(id -> id == o.getId()));
	}

	public static TileObject getNearest(WorldPoint to, Predicate<TileObject> filter)
	{
		return Locatable.nearest(to, Static.getClient().getTileObjects(), filter);
	}
}
