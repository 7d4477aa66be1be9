// Stand-in for the game client: the start example. It sets a small world (the player at the safe spot
// inside the boss's instance, the boss beside him, a few items carried), loads and starts the plug-in
// as the client would, then posts a game tick several times and prints what the plug-in chose and did.
package net.runelite.client;

import com.openosrs.client.util.WeaponMap;
import com.openosrs.client.util.WeaponStyle;
import gg.normetro.vorkath.SquireVorkathPlugin;
import java.util.List;
import net.runelite.api.Client;
import net.runelite.api.EquipmentInventorySlot;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.PluginManager;

public class StandInClient
{
	public static void main(String[] args) throws Exception
	{
		Client client = new Client();
		client.setInInstancedRegion(true);
		client.setMapRegions(new int[] {9023});
		NPC vorkath = new NPC(8058, "Vorkath", new WorldPoint(2269, 4062, 0));
		vorkath.setSize(7);
		client.getNpcs().add(vorkath);
		client.getLocalPlayer().setWorldLocation(vorkath.getWorldArea().getCenter().dy(-6));
		WeaponMap.StyleMap.put(21012, WeaponStyle.RANGE);
		client.getEquipment().put(EquipmentInventorySlot.WEAPON, new Item(21012, "Dragon hunter crossbow", 1));
		client.setSkillLevel(Skill.RANGED, 99, 112);
		client.getInventory().addAll(List.of(new Item(4170, "Staff", 1), new Item(2444, "Ranging potion(4)", 1), new Item(385, "Shark", 1)));

		PluginManager pluginManager = new PluginManager(client);
		SquireVorkathPlugin plugin = pluginManager.startPlugin(SquireVorkathPlugin.class);
		EventBus eventBus = pluginManager.get(EventBus.class);
		for (int tick = 1; tick <= 5; tick++)
		{
			int logged = client.getActions().size();
			client.setTickCount(tick);
			eventBus.post(new GameTick());
			System.out.println("tick " + tick + ", current task: " + plugin.getManager().getCurrentTask());
			client.getActions().subList(logged, client.getActions().size()).forEach(action -> System.out.println("    " + action));
		}
		pluginManager.stopPlugin(plugin);
	}
}
