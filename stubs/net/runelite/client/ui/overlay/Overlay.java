// Stand-in for the game client: something drawn over the game each frame.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class Overlay
{
	/**
	 * Null until set in this stub, where RuneLite's Overlay starts on UNDER_WIDGETS.
	 */
	private OverlayLayer layer;
	private OverlayPosition position = OverlayPosition.TOP_LEFT;

	public abstract Dimension render(Graphics2D graphics);
}
