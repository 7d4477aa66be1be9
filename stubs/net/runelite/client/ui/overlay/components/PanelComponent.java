// Stand-in for the game client: draws its children's text one line under the other.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PanelComponent
{
	private static final int LINE_HEIGHT = 16;

	private final List<LayoutableRenderableEntity> children = new ArrayList<>();
	private Rectangle border = new Rectangle();
	private Dimension preferredSize = new Dimension();

	public Dimension render(Graphics2D graphics)
	{
		int y = border.y;
		for (LayoutableRenderableEntity child : children)
		{
			y += LINE_HEIGHT;
			graphics.drawString(String.valueOf(child.getText()), border.x, y);
		}
		// Only text is drawn, with no background, unlike RuneLite's panel.
		return new Dimension(preferredSize.width, y + border.height);
	}
}
