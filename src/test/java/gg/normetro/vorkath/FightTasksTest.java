package gg.normetro.vorkath;

import static gg.normetro.vorkath.World.did;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.openosrs.client.util.WeaponMap;
import com.openosrs.client.util.WeaponStyle;

import java.util.List;
import java.util.Map;

import net.runelite.api.Client;
import net.runelite.api.EquipmentInventorySlot;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Prayer;
import net.runelite.api.Projectile;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.HitsplatApplied;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.magic.SpellBook;

import org.junit.jupiter.api.Test;

import squire.vorkath.tasks.PluginContext;

class FightTasksTest {

    private static List<Prayer> flicked(List<Client.Action> actions) {
        return actions.stream().filter(a -> a.verb().equals("flick")).map(a -> (List<Prayer>) a.target()).findFirst().orElse(null);
    }

    @Test
    void prayTaskPicksOffensivePrayersByWeaponStyleVarbitsAndLevel() throws Exception {
        World world = World.inFight();
        WeaponMap.StyleMap.put(21012, WeaponStyle.RANGE);
        world.client.getEquipment().put(EquipmentInventorySlot.WEAPON, new Item(21012, "Dragon hunter crossbow", 1));

        assertEquals(List.of(Prayer.PROTECT_FROM_MAGIC, Prayer.EAGLE_EYE, Prayer.STEEL_SKIN), flicked(world.tick()));
        world.client.getVarbits().put(5451, 1);
        assertEquals(List.of(Prayer.PROTECT_FROM_MAGIC, Prayer.RIGOUR), flicked(world.tick()));

        world.client.getEquipment().clear();
        assertEquals(List.of(Prayer.PROTECT_FROM_MAGIC, Prayer.ULTIMATE_STRENGTH, Prayer.INCREDIBLE_REFLEXES), flicked(world.tick()));
        world.client.getVarbits().put(3909, 1);
        assertEquals(List.of(Prayer.PROTECT_FROM_MAGIC, Prayer.PIETY), flicked(world.tick()));
        world.client.setSkillLevel(Skill.PRAYER, 69, 69);
        assertEquals(List.of(Prayer.PROTECT_FROM_MAGIC, Prayer.CHIVALRY), flicked(world.tick()));
    }

    @Test
    void prayTaskDisablesAllWhenTheBossIsGone() throws Exception {
        World world = World.inFight();
        world.client.getNpcs().clear();
        world.client.getActivePrayers().add(Prayer.PIETY);

        assertTrue(did(world.tick(), "disable prayers"));
    }

    @Test
    void attackTaskSwapsToTheLoadoutGearWhenSpecIsOffAndHoldsOffWhileWaiting() throws Exception {
        World world = World.inFight();
        world.loadout(Map.of(), Map.of(EquipmentInventorySlot.WEAPON, 21012));

        List<Client.Action> actions = world.tick();
        assertTrue(did(actions, "swap gear", List.of(21012)));
        assertTrue(did(actions, "interact", world.vorkath));

        world.client.getVarps().put(Combat.VARP_SPEC_ENABLED, 1);
        actions = world.tick();
        assertFalse(did(actions, "swap gear"));
        assertTrue(did(actions, "interact", world.vorkath));

        world.client.getProjectiles().add(new Projectile(1483, world.vorkath.getWorldLocation()));
        assertFalse(did(world.tick(), "interact", world.vorkath));
    }

    @Test
    void specTaskReadiesTheWeaponAndTogglesSpecAboveHalfHealth() throws Exception {
        World world = World.inFight();
        world.client.getVarps().put(Combat.VARP_SPEC_ENERGY, 1000);
        Item weapon = world.carry(11804, "Bandos godsword", 10_000_000);

        List<Client.Action> actions = world.tick();
        assertTrue(did(actions, "interact", weapon));
        assertTrue(did(actions, "toggle spec"));

        world.vorkath.setHealthRatio(10);
        world.vorkath.setHealthScale(30);
        assertFalse(did(world.tick(), "toggle spec"));

        world.vorkath.setHealthRatio(30);
        Item cheapest = world.carry(1925, "Bucket", 1);
        while (world.client.getInventory().size() < 28) {
            world.carry(385, "Shark", 1000);
        }
        actions = world.tick();
        assertTrue(did(actions, "interact", cheapest));
        assertFalse(did(actions, "toggle spec"));
    }

    @Test
    void drinkCombatPotionTaskDrinksButNotWhileTheAcidFlies() throws Exception {
        World world = World.inFight();
        Item potion = world.carry(2444, "Ranging potion(4)", 100);

        List<Client.Action> actions = world.tick();
        assertTrue(did(actions, "drink", potion));
        assertFalse(did(actions, "interact", world.vorkath), "an action this tick holds the attack");

        world.client.getProjectiles().add(new Projectile(1481, world.vorkath.getWorldLocation()));
        assertFalse(did(world.tick(), "drink"));
    }

    @Test
    void fleeTaskEscapesAndSetsBusyWhenOutOfFood() throws Exception {
        World world = World.inFight();
        world.client.setSkillLevel(Skill.HITPOINTS, 99, 20);

        assertTrue(did(world.tick(), "enter house"));
        assertTrue(world.get(PluginContext.class).isBusy());

        world.client.setSkillLevel(Skill.MAGIC, 30, 30);
        Item teleport = world.carry(13132, "Teleport item", 0);
        assertTrue(did(world.tick(), "interact", teleport));
    }

    @Test
    void fleeTaskFleesLowOnlyWhenNeitherAttackedNorHitOfLate() throws Exception {
        World world = World.inFight();
        world.configure("eatAtHP", 20);
        world.client.setSkillLevel(Skill.HITPOINTS, 99, 40);
        world.client.setTickCount(10);

        assertFalse(did(world.tick(), "enter house"));
        world.client.getVarps().put(Combat.VARP_POISON, Combat.VENOM_THRESHOLD);
        assertTrue(did(world.tick(), "enter house"), "venom raises the threshold");

        world.client.getVarps().clear();
        world.client.setSkillLevel(Skill.HITPOINTS, 99, 30);
        world.vorkath.setAnimation(7950);
        assertFalse(did(world.tick(new AnimationChanged(world.vorkath)), "enter house"), "just attacked");
        world.client.setTickCount(20);
        assertFalse(did(world.tick(new HitsplatApplied(world.client.getLocalPlayer())), "enter house"), "just hit");
        world.client.setTickCount(30);
        assertTrue(did(world.tick(), "enter house"));
    }

    @Test
    void killZombifiedSpawnTaskWieldsTheStaffAndCastsOnTheSpawn() throws Exception {
        World world = World.inFight();
        NPC spawn = world.npc(8063, "Spawn", world.client.getLocalPlayer().getWorldLocation().dy(-3));
        Item staff = world.carry(4170, "Staff", 0);

        List<Client.Action> actions = world.tick();
        assertTrue(did(actions, "interact", staff));
        assertTrue(actions.contains(new Client.Action("cast", spawn, SpellBook.Standard.CRUMBLE_UNDEAD)));

        spawn.setDead(true);
        world.client.getLocalPlayer().setInteracting(spawn);
        actions = world.tick();
        assertFalse(did(actions, "cast"));
        assertTrue(did(actions, "set destination", world.client.getLocalPlayer().getWorldLocation()));
    }

    @Test
    void lootTaskTakesTheMostValuableItemAfterTheKillAndWaitsWhenNothingLies() throws Exception {
        World world = World.inFight();
        world.vorkath.setDead(true);
        WorldPoint ground = world.vorkath.getWorldLocation();
        world.client.getItemPrices().put(536, 2000);
        world.client.getItemPrices().put(1303, 3000);
        TileItem bones = new TileItem(536, "Dragon bones", 2, ground);
        world.client.getTileItems().add(bones);
        world.client.getTileItems().add(new TileItem(1303, "Rune longsword", 1, ground));

        List<Client.Action> actions = world.tick();
        assertTrue(did(actions, "interact", bones));
        assertEquals(1, actions.size());

        world.client.getTileItems().clear();
        world.client.getActivePrayers().add(Prayer.PIETY);
        world.tick();
        for (int i = 0; i < 5; i++) {
            assertTrue(world.tick().isEmpty(), "the loop sleeps five ticks");
        }
        assertTrue(did(world.tick(), "disable prayers"));
    }

    @Test
    void alchTaskCastsHighAlchemyOnAnAlchItemWhenOnAndCastable() throws Exception {
        World world = World.inFight();
        Item longsword = world.carry(1303, "Rune longsword", 3000);
        Client.Action alch = new Client.Action("cast", longsword, SpellBook.Standard.HIGH_LEVEL_ALCHEMY);

        assertFalse(world.tick().contains(alch));
        world.configure("alch", true);
        assertTrue(world.tick().contains(alch));
        world.client.setSkillLevel(Skill.MAGIC, 50, 50);
        assertFalse(world.tick().contains(alch));
    }

    @Test
    void walkToSafeSpotTaskWalksBackSixTilesSouthOfTheBossCentre() throws Exception {
        World world = World.inFight();
        WorldPoint spot = World.safeSpot(world.vorkath);
        world.client.getLocalPlayer().setWorldLocation(spot.dy(-2));

        List<Client.Action> actions = world.tick();
        assertTrue(did(actions, "set destination", spot));
        assertFalse(did(actions, "interact", world.vorkath), "walking back blocks the attack");
    }
}
