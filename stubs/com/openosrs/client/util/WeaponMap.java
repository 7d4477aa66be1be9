// Stand-in for the game client: weapon ids to their style, filled by whoever sets up the world.
package com.openosrs.client.util;

import java.util.HashMap;
import java.util.Map;

public class WeaponMap
{
	/**
	 * Starts empty here; the client's map comes filled with weapon ids.
	 */
	public static final Map<Integer, WeaponStyle> StyleMap = new HashMap<>();
}
