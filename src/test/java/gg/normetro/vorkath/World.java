package gg.normetro.vorkath;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.runelite.api.Client;
import net.runelite.api.EquipmentInventorySlot;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.plugins.squire.BankLoadouts;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;

/**
 * The client's part for the tests: a world, the plug-in loaded into it as the client loads it, and
 * game ticks.
 */
class World {
    static final WorldPoint FEROX = new WorldPoint(3139, 3632, 0);

    final Client client = new Client();
    final PluginManager pluginManager = new PluginManager(client);
    final EventBus eventBus = pluginManager.get(EventBus.class);
    SquireVorkathPlugin plugin;
    NPC vorkath;

    /** Inside the boss's instance at the safe spot, the boss alive, the restock trip over. */
    static World inFight() throws Exception {
        World world = new World();
        world.client.setInInstancedRegion(true);
        world.client.setMapRegions(new int[] {9023});
        world.vorkath = world.npc(8058, "Vorkath", new WorldPoint(2269, 4062, 0));
        world.vorkath.setSize(7);
        world.client.getLocalPlayer().setWorldLocation(safeSpot(world.vorkath));
        world.start();
        world.plugin.setStarted(false);
        return world;
    }

    /** Outside any instance, on the given tile. */
    static World at(WorldPoint point) throws Exception {
        World world = new World();
        world.client.setMapRegions(new int[] {point.getRegionID()});
        world.client.getLocalPlayer().setWorldLocation(point);
        world.start();
        return world;
    }

    static WorldPoint safeSpot(NPC vorkath) {
        return vorkath.getWorldArea().getCenter().dy(-6);
    }

    void start() throws Exception {
        plugin = pluginManager.startPlugin(SquireVorkathPlugin.class);
    }

    NPC npc(int id, String name, WorldPoint point) {
        NPC npc = new NPC(id, name, point);
        client.getNpcs().add(npc);
        return npc;
    }

    Item carry(int id, String name, int price) {
        Item item = new Item(id, name, 1);
        client.getItemPrices().put(id, price);
        client.getInventory().add(item);
        return item;
    }

    void configure(String key, Object value) {
        pluginManager.get(ConfigManager.class).setConfiguration("squirevorkath", key, value);
    }

    void loadout(Map<Integer, Integer> items, Map<EquipmentInventorySlot, Integer> equipment) {
        configure("bankLoadout", new BankLoadouts(new BankLoadout(items, equipment)));
    }

    <T> T get(Class<T> type) {
        return plugin.getInjector().getInstance(type);
    }

    /** The next game tick, with the events posted during it; the actions taken in it. */
    List<Client.Action> tick(Object... events) {
        client.setTickCount(client.getTickCount() + 1);
        int from = client.getActions().size();
        for (Object event : events) {
            eventBus.post(event);
        }
        eventBus.post(new GameTick());
        return new ArrayList<>(client.getActions().subList(from, client.getActions().size()));
    }

    static boolean did(List<Client.Action> actions, String verb, Object target) {
        return actions.stream().anyMatch(a -> a.verb().equals(verb) && Objects.equals(a.target(), target));
    }

    static boolean did(List<Client.Action> actions, String verb) {
        return actions.stream().anyMatch(a -> a.verb().equals(verb));
    }
}
