// Stand-in for the game client: the items lying on the ground.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.runelite.api.TileItem;
import net.unethicalite.api.Locatable;
import net.unethicalite.client.Static;

public class TileItems
{
	public static List<TileItem> getAll()
	{
		return Static.getClient().getTileItems();
	}

	public static List<TileItem> getAll(Predicate<TileItem> filter)
	{
		return getAll().stream().filter(filter).collect(Collectors.toList());
	}

	public static TileItem getNearest(Predicate<TileItem> filter)
	{
		return Locatable.nearest(getAll(), filter);
	}
}
