// Stand-in for the game client: the interface components shown.
package net.unethicalite.api.widgets;

import net.runelite.api.widgets.Widget;
import net.unethicalite.client.Static;

public class Widgets
{
	public static Widget get(int id)
	{
		return Static.getClient().getWidgets().get(id);
	}

	public static Widget get(int group, int child)
	{
		return get(group << 16 | child);
	}

	public static boolean isVisible(Widget widget)
	{
		return widget != null && !widget.isHidden();
	}
}
