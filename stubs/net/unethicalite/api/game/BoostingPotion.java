// Stand-in for the game client: potions that boost a skill by a base amount plus a share of its level.
package net.unethicalite.api.game;

import lombok.Getter;
import net.runelite.api.Skill;

@Getter
public enum BoostingPotion
{
	RANGING_POTION("Ranging potion", 4, 10, Skill.RANGED);

	private final String name;
	private final int base;
	private final int percent;
	private final Skill[] skills;

	BoostingPotion(String name, int base, int percent, Skill... skills)
	{
		this.name = name;
		this.base = base;
		this.percent = percent;
		this.skills = skills;
	}

	public int getBoostAmount(Skill skill)
	{
		return base + Skills.getLevel(skill) * percent / 100;
	}
}
