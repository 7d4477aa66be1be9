// Stand-in for the game client: a tile of the world. Instances are not copied here, so a point
// inside an instance is the point itself.
package net.runelite.api.coords;

import java.util.Collection;
import java.util.List;
import lombok.Value;
import net.runelite.api.Client;
import net.unethicalite.api.Locatable;

@Value
public class WorldPoint implements Locatable
{
	int x;
	int y;
	int plane;

	@Override
	public WorldPoint getWorldLocation()
	{
		return this;
	}

	public WorldPoint dy(int dy)
	{
		return new WorldPoint(x, y + dy, plane);
	}

	/** Regions are 64 by 64 tiles. */
	public int getRegionID()
	{
		return (x >> 6) << 8 | y >> 6;
	}

	public WorldArea toWorldArea()
	{
		return new WorldArea(x, y, 1, 1, plane);
	}

	public static WorldPoint fromLocalInstance(Client client, LocalPoint point)
	{
		return new WorldPoint(point.getX(), point.getY(), client.getPlane());
	}

	public static Collection<WorldPoint> toLocalInstance(Client client, WorldPoint point)
	{
		// Always the point alone here; RuneLite gives each instance tile copied from it, which may
		// be several or none.
		return List.of(point);
	}
}
