// Stand-in for the game client: the prayer book.
package net.unethicalite.api.widgets;

import java.util.List;
import net.runelite.api.Prayer;
import net.unethicalite.client.Static;

public class Prayers
{
	public static boolean anyActive()
	{
		return !Static.getClient().getActivePrayers().isEmpty();
	}

	public static void disableAll()
	{
		Static.getClient().act("disable prayers", null, null);
	}

	public static void flick(List<Prayer> prayers)
	{
		Static.getClient().act("flick", prayers, null);
	}
}
