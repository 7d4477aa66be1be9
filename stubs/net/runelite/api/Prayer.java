// Stand-in for the game client: the prayers the plug-in flicks.
package net.runelite.api;

/**
 * Eight prayers only, unlike RuneLite's full list.
 */
public enum Prayer
{
	PROTECT_FROM_MAGIC,
	ULTIMATE_STRENGTH,
	INCREDIBLE_REFLEXES,
	PIETY,
	CHIVALRY,
	EAGLE_EYE,
	STEEL_SKIN,
	RIGOUR
}
