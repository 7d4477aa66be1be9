// Replacement of the plug-in framework, written from its callers: the setting that holds the selected
// bank loadout, and taking a loadout out of the bank.
package net.runelite.client.plugins.squire;

import java.util.Map;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;

public class BankLoadouts
{
	private final BankLoadout selected;

	/** No loadout chosen: nothing to take. */
	public BankLoadouts()
	{
		this(new BankLoadout(Map.of(), Map.of()));
	}

	public BankLoadouts(BankLoadout selected)
	{
		this.selected = selected;
	}

	public <T> T selected(Class<T> type)
	{
		return type.cast(selected);
	}

	/** Moves what the loadout lacks from the bank, trying again while anything is lacking; true when nothing is. */
	public static Boolean withdrawWithRetries(BankLoadout loadout, int retries)
	{
		for (int i = 0; i < retries && loadout.needsToBank(); i++)
		{
			loadout.withdraw();
		}
		return !loadout.needsToBank();
	}
}
