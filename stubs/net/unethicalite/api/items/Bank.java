// Stand-in for the game client: the bank window and its pin window.
package net.unethicalite.api.items;

import net.unethicalite.client.Static;

public class Bank
{
	public static boolean isOpen()
	{
		return Static.getClient().isBankOpen();
	}

	public static boolean isPinWindowOpen()
	{
		return Static.getClient().isBankPinOpen();
	}

	public static void close()
	{
		Static.getClient().act("close bank", null, null);
	}
}
