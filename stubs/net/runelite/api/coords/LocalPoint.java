// Stand-in for the game client: a tile of the loaded scene, which here keeps the world's x and y and
// reaches 52 tiles around the local player.
package net.runelite.api.coords;

import lombok.Value;
import net.runelite.api.Client;

@Value
public class LocalPoint
{
	public static final int SCENE_RADIUS = 52;

	int x;
	int y;

	public static LocalPoint fromWorld(Client client, WorldPoint point)
	{
		// Null past 52 tiles of the player here; RuneLite checks the scene's bounds and uses scene
		// units.
		if (point.getPlane() != client.getPlane() || client.getLocalPlayer().distanceTo(point) > SCENE_RADIUS)
		{
			return null;
		}
		return new LocalPoint(point.getX(), point.getY());
	}
}
