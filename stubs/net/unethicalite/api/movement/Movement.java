// Stand-in for the game client: walking. The player needs a new walk while he has no destination.
package net.unethicalite.api.movement;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

public class Movement
{
	public static void setDestination(WorldPoint point)
	{
		Static.getClient().act("set destination", point, null);
	}

	public static void walkTo(WorldPoint point)
	{
		Static.getClient().act("walk", point, null);
	}

	public static boolean shouldWalk()
	{
		return Static.getClient().getLocalDestinationLocation() == null;
	}
}
