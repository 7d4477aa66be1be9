package gg.normetro.vorkath;

import static gg.normetro.vorkath.World.did;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.vorkath.ui.VorkathInfoBox;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.runelite.api.Perspective;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.events.NpcLootReceived;
import net.runelite.client.game.ItemStack;
import net.runelite.client.ui.overlay.OverlayManager;

import org.junit.jupiter.api.Test;

import squire.vorkath.tasks.AttackTask;
import squire.vorkath.tasks.ClaimDeathItemsTask;
import squire.vorkath.tasks.FleeTask;
import squire.vorkath.tasks.HouseTask;
import squire.vorkath.tasks.LootListener;
import squire.vorkath.tasks.PluginContext;
import squire.vorkath.tasks.TileOverlay;
import squire.vorkath.tasks.VenomTask;

class SquireVorkathPluginTest {

    @Test
    void startingAddsOverlaysAndListenersAndRunsTheLoopEachTickStoppingUndoesIt() throws Exception {
        World world = World.inFight();
        OverlayManager overlays = world.pluginManager.get(OverlayManager.class);

        assertEquals(List.of(TileOverlay.class, VorkathInfoBox.class),
                overlays.getOverlays().stream().map(Object::getClass).collect(Collectors.toList()));
        List<Object> subscribers = world.eventBus.getSubscribers();
        assertTrue(subscribers.contains(world.get(PluginContext.class)));
        assertTrue(subscribers.contains(world.get(LootListener.class)));
        assertTrue(subscribers.contains(world.plugin));
        assertEquals(Set.of(AttackTask.class, VenomTask.class, FleeTask.class, HouseTask.class, ClaimDeathItemsTask.class),
                subscribers.stream().filter(s -> s instanceof Task).map(Object::getClass).collect(Collectors.toSet()));
        assertTrue(did(world.tick(), "interact", world.vorkath));

        world.pluginManager.stopPlugin(world.plugin);

        assertTrue(overlays.getOverlays().isEmpty());
        assertTrue(world.eventBus.getSubscribers().isEmpty());
        assertTrue(world.tick().isEmpty());
    }

    @Test
    void lootReceivedAddsPriceTimesQuantity() throws Exception {
        World world = World.inFight();
        world.client.getItemPrices().put(536, 2000);
        world.client.getItemPrices().put(1303, 1000);

        world.eventBus.post(new NpcLootReceived(List.of(new ItemStack(536, 2), new ItemStack(1303, 1))));

        assertEquals(5000, world.plugin.getLootValue());
    }

    @Test
    void debugOverlayDrawsTheWalkDestinationOnlyWhenOnInsideAnInstance() throws Exception {
        World world = World.inFight();
        WorldPoint player = world.client.getLocalPlayer().getWorldLocation();
        world.client.setLocalDestinationLocation(new LocalPoint(player.getX() + 2, player.getY() + 3));
        int x = (2 + Perspective.VIEW_TILES) * Perspective.TILE_PIXELS + Perspective.TILE_PIXELS / 2;
        int y = (Perspective.VIEW_TILES - 3) * Perspective.TILE_PIXELS + Perspective.TILE_PIXELS / 2;

        assertFalse(drawsCyanAt(world, x, y), "debug overlays are hidden by default");
        world.plugin.setDebugOverlaysDisabled(false);
        assertTrue(drawsCyanAt(world, x, y));
        world.client.setInInstancedRegion(false);
        assertFalse(drawsCyanAt(world, x, y));
    }

    private static boolean drawsCyanAt(World world, int x, int y) {
        int size = (2 * Perspective.VIEW_TILES + 1) * Perspective.TILE_PIXELS;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        world.plugin.getTileOverlay().render(graphics);
        graphics.dispose();
        return image.getRGB(x, y) == Color.CYAN.getRGB();
    }
}
