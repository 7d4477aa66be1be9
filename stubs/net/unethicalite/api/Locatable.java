// Stand-in for the game client: anything that stands on a tile; distance is counted in tiles.
package net.unethicalite.api;

import java.util.Collection;
import java.util.Comparator;
import java.util.function.Predicate;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

public interface Locatable
{
	WorldPoint getWorldLocation();

	/** Tiles between the two, the larger of the two axes; another plane is out of reach. */
	default int distanceTo(Locatable other)
	{
		WorldPoint a = getWorldLocation();
		WorldPoint b = other.getWorldLocation();
		if (a.getPlane() != b.getPlane())
		{
			return Integer.MAX_VALUE;
		}
		return Math.max(Math.abs(a.getX() - b.getX()), Math.abs(a.getY() - b.getY()));
	}

	/** The one of those matching the filter that stands nearest the local player, or null. */
	static <T extends Locatable> T nearest(Collection<T> all, Predicate<? super T> filter)
	{
		return nearest(Players.getLocal(), all, filter);
	}

	static <T extends Locatable> T nearest(Locatable to, Collection<T> all, Predicate<? super T> filter)
	{
		return all.stream().filter(filter).min(Comparator.comparingInt(t -> t.distanceTo(to))).orElse(null);
	}
}
