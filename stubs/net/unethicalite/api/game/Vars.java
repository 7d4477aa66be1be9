// Stand-in for the game client: varbits and varps; one not set is 0.
package net.unethicalite.api.game;

import net.unethicalite.client.Static;

public class Vars
{
	public static int getBit(int id)
	{
		return Static.getClient().getVarbits().getOrDefault(id, 0);
	}

	public static int getVarp(int id)
	{
		return Static.getClient().getVarps().getOrDefault(id, 0);
	}
}
