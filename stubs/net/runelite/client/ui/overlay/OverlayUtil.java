// Stand-in for the game client: draws a polygon's outline, and its fill when a fill colour is given.
package net.runelite.client.ui.overlay;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Stroke;

public class OverlayUtil
{
	public static void renderPolygon(Graphics2D graphics, Polygon polygon, Color color)
	{
		renderPolygon(graphics, polygon, color, null, new BasicStroke(2));
	}

	public static void renderPolygon(Graphics2D graphics, Polygon polygon, Color color, Color fillColor, Stroke stroke)
	{
		if (fillColor != null)
		{
			graphics.setColor(fillColor);
			graphics.fill(polygon);
		}
		graphics.setColor(color);
		// The stroke stays set on the graphics afterwards, while RuneLite puts the earlier one
		// back.
		graphics.setStroke(stroke);
		graphics.draw(polygon);
	}
}
