// Stand-in for the game client: the skills the plug-in reads.
package net.runelite.api;

public enum Skill
{
	ATTACK,
	STRENGTH,
	DEFENCE,
	RANGED,
	PRAYER,
	MAGIC,
	HITPOINTS
}
