// Stand-in for the game client: equips the given items.
package net.unethicalite.api.game;

import java.util.Arrays;
import java.util.stream.Collectors;
import net.unethicalite.client.Static;

public class Gear
{
	public static void swapTo(int... ids)
	{
		Static.getClient().act("swap gear", Arrays.stream(ids).boxed().collect(Collectors.toList()), null);
	}
}
