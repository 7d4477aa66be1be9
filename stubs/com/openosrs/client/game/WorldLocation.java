// Stand-in for the game client: named places of the world and the regions they lie in.
package com.openosrs.client.game;

import java.util.ArrayList;
import java.util.List;
import lombok.Getter;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;

public enum WorldLocation
{
	/**
	 * Two places only; the client's enum names many more.
	 */
	FEROX_ENCLAVE(new WorldArea(3123, 3618, 33, 28, 0)),
	RELLEKKA_POH_PORTAL(new WorldArea(2664, 3626, 9, 9, 0));

	@Getter
	private final WorldArea worldArea;

	WorldLocation(WorldArea worldArea)
	{
		this.worldArea = worldArea;
	}

	public List<Integer> getRegionIds()
	{
		List<Integer> ids = new ArrayList<>();
		for (int x = worldArea.getX() >> 6; x <= worldArea.getX() + worldArea.getWidth() - 1 >> 6; x++)
		{
			for (int y = worldArea.getY() >> 6; y <= worldArea.getY() + worldArea.getHeight() - 1 >> 6; y++)
			{
				ids.add(new WorldPoint(x << 6, y << 6, 0).getRegionID());
			}
		}
		return ids;
	}
}
