// Stand-in for the game client: posted when a varp (or a varbit in it) changes.
package net.runelite.api.events;

import lombok.Value;

@Value
public class VarbitChanged
{
	int varpId;
}
