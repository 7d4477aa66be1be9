// Stand-in for the game client: the chat box dialogs.
package net.unethicalite.api.widgets;

import net.unethicalite.client.Static;

public class Dialog
{
	public static boolean canContinue()
	{
		return Static.getClient().isDialogContinue();
	}

	public static boolean isViewingOptions()
	{
		return Static.getClient().isViewingOptions();
	}

	public static boolean isEnterInputOpen()
	{
		return Static.getClient().isEnterInputOpen();
	}

	public static void chooseOption(int index)
	{
		Static.getClient().act("choose option", index, null);
	}

	public static void enterAmount(int amount)
	{
		Static.getClient().act("enter amount", amount, null);
	}
}
