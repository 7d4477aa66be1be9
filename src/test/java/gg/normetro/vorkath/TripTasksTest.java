package gg.normetro.vorkath;

import static gg.normetro.vorkath.World.did;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.openosrs.client.game.WorldLocation;

import java.util.List;
import java.util.Map;

import net.runelite.api.Client;
import net.runelite.api.EquipmentInventorySlot;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.magic.SpellBook;

import org.junit.jupiter.api.Test;

class TripTasksTest {
    private static final WorldPoint ELSEWHERE = new WorldPoint(3222, 3218, 0);

    @Test
    void walkToBankTaskWalksToTheEnclaveWhileRestockingUnlessAlreadyWalking() throws Exception {
        World world = World.at(new WorldPoint(2640, 3700, 0));
        world.loadout(Map.of(385, 2), Map.of());
        WorldPoint enclave = WorldLocation.FEROX_ENCLAVE.getWorldArea().getCenter();

        assertTrue(did(world.tick(), "walk", enclave));
        world.client.setLocalDestinationLocation(new LocalPoint(enclave.getX(), enclave.getY()));
        assertFalse(did(world.tick(), "walk"));
    }

    @Test
    void bankLoadoutTaskWithdrawsWhatTheLoadoutLacks() throws Exception {
        World world = World.at(World.FEROX);
        world.loadout(Map.of(385, 2), Map.of(EquipmentInventorySlot.WEAPON, 21012));
        world.client.getBank().add(new Item(385, "Shark", 10));
        world.client.getBank().add(new Item(21012, "Dragon hunter crossbow", 1));

        List<Client.Action> actions = world.tick();

        assertEquals(List.of("withdraw", "withdraw and wear"), actions.stream().map(Client.Action::verb).toList());
        assertEquals(2, world.client.getInventory().get(0).getQuantity());
        assertEquals(21012, world.client.getEquipment().get(EquipmentInventorySlot.WEAPON).getId());
        world.tick();
        assertFalse(world.plugin.isStarted(), "stocked at the bank, the restock trip is over");
    }

    @Test
    void enterPortalTaskUsesThePortalAtTheBankOnlyWhenHurt() throws Exception {
        World world = World.at(World.FEROX);
        world.plugin.setStarted(false);
        TileObject portal = new TileObject(26645, "Portal", World.FEROX.dy(2));
        world.client.getTileObjects().add(portal);
        world.client.setSkillLevel(Skill.HITPOINTS, 99, 80);

        assertTrue(did(world.tick(), "interact", portal));
        world.client.setSkillLevel(Skill.HITPOINTS, 99, 99);
        assertFalse(did(world.tick(), "interact", portal));
    }

    @Test
    void houseTaskDrinksFromThePoolThenPicksTheJewelleryBoxDestination() throws Exception {
        World world = World.at(ELSEWHERE);
        world.loadout(Map.of(385, 2), Map.of());
        world.client.setInHouse(true);
        world.client.setSkillLevel(Skill.HITPOINTS, 99, 50);

        assertTrue(did(world.tick(), "drink from pool"));

        world.client.setSkillLevel(Skill.HITPOINTS, 99, 99);
        world.client.setJewelryBox(new TileObject(29156, "Box", ELSEWHERE.dy(1)));
        world.client.getWidgets().put(590 << 16, new Widget(590, 0));
        assertTrue(did(world.tick(), "type", "3"));
    }

    @Test
    void traverseToRellekkaTaskTakesTheTeleportsInOrderThenWalks() throws Exception {
        World world = World.at(ELSEWHERE);
        Item first = world.carry(13132, "Teleport item", 0);
        Item cape = world.carry(9789, "Construction cape", 0);
        Item tablet = world.carry(8013, "Teleport to house", 0);
        world.client.setHouseLocation(WorldLocation.RELLEKKA_POH_PORTAL);
        Widget spell = new Widget(SpellBook.SPELLBOOK_GROUP, SpellBook.Standard.TELEPORT_TO_HOUSE.ordinal());
        world.client.getWidgets().put(SpellBook.Standard.TELEPORT_TO_HOUSE.getWidget(), spell);

        assertTrue(did(world.tick(), "interact", first));
        assertFalse(world.plugin.isStarted());
        world.client.getInventory().remove(first);
        List<Client.Action> actions = world.tick();
        assertTrue(did(actions, "interact", cape));
        assertTrue(did(actions, "type", "6"));
        world.client.getInventory().remove(cape);
        assertTrue(did(world.tick(), "interact", tablet));
        world.client.getInventory().remove(tablet);
        assertTrue(did(world.tick(), "interact", spell));
        world.client.getWidgets().clear();
        assertTrue(did(world.tick(), "walk", new WorldPoint(2640, 3694, 0)));
    }

    @Test
    void teleportToRellekaTaskAnswersTheAmountPromptWhenStocked() throws Exception {
        World world = World.at(ELSEWHERE);
        world.client.setInInstancedRegion(true);

        assertFalse(did(world.tick(), "enter amount"));
        world.client.setEnterInputOpen(true);
        assertTrue(did(world.tick(), "enter amount", 0));
    }

    @Test
    void boatBoardingTaskWalksToTheBoatUnlessForceStopped() throws Exception {
        World world = World.at(new WorldPoint(2640, 3700, 0));
        world.plugin.setStarted(false);

        WorldPoint boat = new WorldPoint(2640, 3694, 0);
        assertTrue(did(world.tick(), "walk", boat));
        world.plugin.setForceStopped(true);
        assertFalse(did(world.tick(), "walk", boat));
    }

    @Test
    void enterFightTaskWalksToTheEntranceOnTheIsland() throws Exception {
        World world = World.at(new WorldPoint(2272, 4040, 0));
        world.plugin.setStarted(false);

        assertTrue(did(world.tick(), "walk", new WorldPoint(2272, 4049, 0)));
    }

    @Test
    void claimDeathItemsTaskAfterADeathAnswersTheDialogAndWearsTheLoadout() throws Exception {
        World world = World.at(ELSEWHERE);
        world.loadout(Map.of(), Map.of(EquipmentInventorySlot.WEAPON, 21012));
        world.plugin.setForceStopped(true);

        world.client.setViewingOptions(true);
        assertTrue(did(world.tick(), "choose option", 2));
        world.client.setViewingOptions(false);

        world.carry(21012, "Dragon hunter crossbow", 0);
        while (world.client.getInventory().size() < 28) {
            world.carry(385, "Shark", 1000);
        }
        assertTrue(did(world.tick(), "swap gear", List.of(21012)));

        world.client.setDialogContinue(true);
        world.tick();
        assertFalse(world.plugin.isForceStopped());
    }
}
