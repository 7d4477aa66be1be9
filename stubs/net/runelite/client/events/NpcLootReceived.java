// Stand-in for the game client: posted when an NPC's kill drops loot for the player.
package net.runelite.client.events;

import java.util.Collection;
import lombok.Value;
import net.runelite.client.game.ItemStack;

@Value
public class NpcLootReceived
{
	Collection<ItemStack> items;
}
