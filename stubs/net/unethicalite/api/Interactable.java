// Stand-in for the game client: anything the player can act on through its menu options.
package net.unethicalite.api;

import java.util.Arrays;
import net.unethicalite.client.Static;

public interface Interactable
{
	String[] getActions();

	default boolean hasAction(String... names)
	{
		return Arrays.stream(getActions()).anyMatch(action -> action != null && Arrays.asList(names).contains(action));
	}

	default void interact(String action)
	{
		Static.getClient().act("interact", this, action);
	}
}
