// Stand-in for the game client: the spells the plug-in casts, castable from their magic level (runes
// are not counted here). Each has a button in the spellbook interface (group 218).
package net.unethicalite.api.magic;

import net.runelite.api.Skill;
import net.unethicalite.api.game.Skills;

public class SpellBook
{
	public static final int SPELLBOOK_GROUP = 218;

	public enum Standard implements Spell
	{
		CRUMBLE_UNDEAD(39),
		TELEPORT_TO_HOUSE(40),
		HIGH_LEVEL_ALCHEMY(55);

		private final int level;

		Standard(int level)
		{
			this.level = level;
		}

		@Override
		public boolean canCast()
		{
			return Skills.getBoostedLevel(Skill.MAGIC) >= level;
		}

		public int getWidget()
		{
			// The child is the enum's ordinal here, not the spell's own child id in the spellbook
			// interface.
			return SPELLBOOK_GROUP << 16 | ordinal();
		}
	}
}
