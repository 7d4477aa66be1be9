// Stand-in for the game client: the skills the plug-in reads.
package net.runelite.api;

/**
 * Four skills only, unlike RuneLite's full list.
 */
public enum Skill
{
	RANGED,
	PRAYER,
	MAGIC,
	HITPOINTS
}
