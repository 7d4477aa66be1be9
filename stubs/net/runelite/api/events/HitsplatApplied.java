// Stand-in for the game client: posted when an actor takes a hit.
package net.runelite.api.events;

import lombok.Value;
import net.runelite.api.Actor;

@Value
public class HitsplatApplied
{
	Actor actor;
}
