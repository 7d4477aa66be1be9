// Stand-in for the game client: where an overlay is placed on the canvas.
package net.runelite.client.ui.overlay;

public enum OverlayPosition
{
	DYNAMIC,
	TOP_LEFT
}
