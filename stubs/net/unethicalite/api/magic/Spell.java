// Stand-in for the game client: a spell.
package net.unethicalite.api.magic;

public interface Spell
{
	boolean canCast();
}
