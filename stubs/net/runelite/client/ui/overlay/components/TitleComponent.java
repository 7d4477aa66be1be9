// Stand-in for the game client: a panel's title line.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class TitleComponent implements LayoutableRenderableEntity
{
	private final String text;
	/**
	 * Never used in drawing here, while RuneLite draws the title in this colour.
	 */
	private final Color color;
}
