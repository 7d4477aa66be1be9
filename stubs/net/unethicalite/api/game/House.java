// Stand-in for the game client: the player's house.
package net.unethicalite.api.game;

import com.openosrs.client.game.WorldLocation;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.unethicalite.client.Static;

public class House
{
	public static boolean isInside()
	{
		return Static.getClient().isInHouse();
	}

	public static TileObject getJewelryBox()
	{
		return Static.getClient().getJewelryBox();
	}

	public static WorldLocation getHouseLocation()
	{
		return Static.getClient().getHouseLocation();
	}

	/** Inside, with hitpoints or prayer below their level. */
	public static boolean isPoolDrinkUseful()
	{
		return isInside() && (Combat.getMissingHealth() > 0 || Skills.getBoostedLevel(Skill.PRAYER) < Skills.getLevel(Skill.PRAYER));
	}

	public static boolean drinkFromPool()
	{
		Static.getClient().act("drink from pool", null, null);
		return true;
	}
}
