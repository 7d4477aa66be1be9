// Stand-in for the game client: where an overlay draws relative to the scene.
package net.runelite.client.ui.overlay;

public enum OverlayLayer
{
	ABOVE_SCENE
}
