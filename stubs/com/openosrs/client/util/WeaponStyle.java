// Stand-in for the game client: how a weapon attacks.
package com.openosrs.client.util;

/**
 * No MAGIC here, unlike the client's enum.
 */
public enum WeaponStyle
{
	MELEE,
	RANGE
}
