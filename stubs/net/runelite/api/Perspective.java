// Stand-in for the game client: a top-down canvas, 16 pixels a tile, centred on the local player.
package net.runelite.api;

import java.awt.Polygon;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

public class Perspective
{
	public static final int TILE_PIXELS = 16;
	public static final int VIEW_TILES = 25;

	/**
	 * A flat 16-pixel square around the player here; RuneLite projects the tile through the 3D
	 * camera and can give null.
	 */
	public static Polygon getCanvasTilePoly(Client client, LocalPoint point)
	{
		WorldPoint centre = client.getLocalPlayer().getWorldLocation();
		int x = (point.getX() - centre.getX() + VIEW_TILES) * TILE_PIXELS;
		int y = (centre.getY() - point.getY() + VIEW_TILES) * TILE_PIXELS;
		return new Polygon(new int[] {x, x + TILE_PIXELS, x + TILE_PIXELS, x}, new int[] {y, y, y + TILE_PIXELS, y + TILE_PIXELS}, 4);
	}
}
