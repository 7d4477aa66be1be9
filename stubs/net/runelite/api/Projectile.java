// Stand-in for the game client: a projectile in flight, where it is now.
package net.runelite.api;

import lombok.Value;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.Locatable;

@Value
public class Projectile implements Locatable
{
	int id;
	WorldPoint worldLocation;
}
