// Stand-in for the game client: the rune pouch and how many runes each of its slots holds.
package net.unethicalite.api.magic;

import net.unethicalite.client.Static;

public class RunePouch
{
	public static boolean hasPouch()
	{
		return Static.getClient().getRunePouch() != null;
	}

	public enum RuneSlot
	{
		FIRST,
		SECOND,
		THIRD,
		FOURTH;

		public int getQuantity()
		{
			int[] pouch = Static.getClient().getRunePouch();
			return pouch == null || ordinal() >= pouch.length ? 0 : pouch[ordinal()];
		}
	}
}
