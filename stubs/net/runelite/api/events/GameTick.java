// Stand-in for the game client: posted once a game tick.
package net.runelite.api.events;

public class GameTick
{
}
