// Stand-in for the game client: the projectiles in flight, nearest to the local player first.
package net.unethicalite.api.entities;

import java.util.Arrays;
import net.runelite.api.Projectile;
import net.unethicalite.api.Locatable;
import net.unethicalite.client.Static;

public class Projectiles
{
	public static Projectile getNearest(int... ids)
	{
		return Locatable.nearest(Static.getClient().getProjectiles(), p -> Arrays.stream(ids).anyMatch(id -> id == p.getId()));
	}
}
