// Stand-in for the game client: an interface component, with its options and children.
package net.runelite.api.widgets;

import lombok.Getter;
import lombok.Setter;
import net.unethicalite.api.Interactable;

@Getter
@Setter
public class Widget implements Interactable
{
	private final int id;
	private boolean hidden;
	private String[] actions = new String[0];
	private Widget[] children;

	public Widget(int group, int child)
	{
		this.id = group << 16 | child;
	}

	@Override
	public String toString()
	{
		return "Widget(" + (id >> 16) + ", " + (id & 0xFFFF) + ")";
	}
}
