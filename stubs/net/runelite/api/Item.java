// Stand-in for the game client: an item in the inventory, the equipment or the bank.
package net.runelite.api;

import java.util.Arrays;
import java.util.function.Predicate;
import lombok.Getter;
import lombok.Setter;
import net.unethicalite.api.Interactable;
import net.unethicalite.client.Static;

@Getter
@Setter
public class Item implements Interactable
{
	private final int id;
	private final String name;
	private int quantity;
	private boolean tradable = true;
	private String[] actions = new String[0];

	public Item(int id, String name, int quantity)
	{
		this.id = id;
		this.name = name;
		this.quantity = quantity;
	}

	public boolean hasAction(Predicate<String> filter)
	{
		return Arrays.stream(actions).anyMatch(filter);
	}

	public void useOn(Item other)
	{
		Static.getClient().act("use", this, other);
	}

	@Override
	public String toString()
	{
		return name + "(" + id + ")";
	}
}
