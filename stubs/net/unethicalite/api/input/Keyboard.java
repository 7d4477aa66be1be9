// Stand-in for the game client: typing.
package net.unethicalite.api.input;

import net.unethicalite.client.Static;

public class Keyboard
{
	public static void type(int number)
	{
		Static.getClient().act("type", String.valueOf(number), null);
	}

	public static void type(char key)
	{
		Static.getClient().act("type", String.valueOf(key), null);
	}
}
