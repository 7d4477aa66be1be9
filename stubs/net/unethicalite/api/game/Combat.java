// Stand-in for the game client: combat state read from the player's varps, varbits and levels.
package net.unethicalite.api.game;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.client.Static;

public class Combat
{
	public static final int VARP_POISON = 102;
	public static final int VARP_SPEC_ENERGY = 300;
	public static final int VARP_SPEC_ENABLED = 301;
	public static final int VARBIT_ANTIFIRE = 3981;
	public static final int VARBIT_SUPER_ANTIFIRE = 6101;
	public static final int VENOM_THRESHOLD = 1_000_000;

	public static boolean isPoisoned()
	{
		return Vars.getVarp(VARP_POISON) > 0;
	}

	public static boolean isVenomed()
	{
		return Vars.getVarp(VARP_POISON) >= VENOM_THRESHOLD;
	}

	public static boolean isAntifired()
	{
		return Vars.getBit(VARBIT_ANTIFIRE) > 0;
	}

	public static boolean isSuperAntifired()
	{
		return Vars.getBit(VARBIT_SUPER_ANTIFIRE) > 0;
	}

	/** Energy in percent; the varp holds tenths. */
	public static int getSpecEnergy()
	{
		return Vars.getVarp(VARP_SPEC_ENERGY) / 10;
	}

	public static boolean isSpecEnabled()
	{
		return Vars.getVarp(VARP_SPEC_ENABLED) == 1;
	}

	public static void toggleSpec()
	{
		Static.getClient().act("toggle spec", null, null);
	}

	public static int getCurrentHealth()
	{
		return Skills.getBoostedLevel(Skill.HITPOINTS);
	}

	public static int getMissingHealth()
	{
		return Skills.getLevel(Skill.HITPOINTS) - getCurrentHealth();
	}

	/**
	 * Drinks the first boosting potion carried whose skill is boosted by less than the given percent of
	 * what the potion gives; true when one was drunk.
	 */
	public static boolean drinkBoostingPotion(int percent)
	{
		for (BoostingPotion potion : BoostingPotion.values())
		{
			Skill skill = potion.getSkills()[0];
			Item item = Inventory.getFirst(i -> i.getName().startsWith(potion.getName()));
			if (item != null && (Skills.getBoostedLevel(skill) - Skills.getLevel(skill)) * 100 < potion.getBoostAmount(skill) * percent)
			{
				Static.getClient().act("drink", item, null);
				return true;
			}
		}
		return false;
	}
}
