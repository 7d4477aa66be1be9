// Stand-in for the game client: short quantities such as 1.5K or 2.3M.
package net.runelite.client.util;

public class QuantityFormatter
{
	public static String quantityToRSDecimalStack(int quantity)
	{
		// Switches to K from 1000, while RuneLite's keeps numbers of up to four characters plain.
		if (Math.abs(quantity) < 1000)
		{
			return String.valueOf(quantity);
		}
		if (Math.abs(quantity) < 1_000_000)
		{
			return String.format("%.1fK", quantity / 1000.0);
		}
		return String.format("%.1fM", quantity / 1_000_000.0);
	}
}
