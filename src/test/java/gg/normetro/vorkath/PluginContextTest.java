package gg.normetro.vorkath;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.runelite.api.NPC;
import net.runelite.api.Projectile;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.HitsplatApplied;

import org.junit.jupiter.api.Test;

import squire.vorkath.tasks.PluginContext;

class PluginContextTest {

    @Test
    void findsTheBossAndALiveSpawn() throws Exception {
        World world = World.inFight();
        PluginContext context = world.get(PluginContext.class);
        NPC spawn = world.npc(8063, "Spawn", world.vorkath.getWorldLocation());

        assertSame(world.vorkath, context.findTarget(true));
        assertSame(spawn, context.getTarget());
        spawn.setDead(true);
        world.vorkath.setDead(true);
        assertNull(context.getTarget());
        assertTrue(context.isIdle());
        assertNull(context.findTarget(true));
        assertSame(world.vorkath, context.findTarget(false));
    }

    @Test
    void healthComesFromTheHealthBar() throws Exception {
        World world = World.inFight();
        PluginContext context = world.get(PluginContext.class);

        assertEquals(750, context.getVorkathHealth());
        world.vorkath.setHealthRatio(15);
        world.vorkath.setHealthScale(30);
        assertEquals(375, context.getVorkathHealth());
    }

    @Test
    void keepsTheSpecialWhileItsProjectileFlies() throws Exception {
        World world = World.inFight();
        PluginContext context = world.get(PluginContext.class);
        Projectile fireball = new Projectile(1483, world.vorkath.getWorldLocation());

        world.client.getProjectiles().add(fireball);
        world.tick();
        assertSame(fireball, context.getSpecialAttack().getProjectile());
        assertEquals(world.client.getTickCount(), context.getSpecialAttack().getCycle());
        assertFalse(context.canLoot());
        assertTrue(context.shouldWait());

        world.client.getProjectiles().clear();
        world.tick();
        assertNull(context.getSpecialAttack());
        assertTrue(context.canLoot());
    }

    @Test
    void countsAttacksToEatEarlyBeforeTheSpecial() throws Exception {
        World world = World.inFight();
        PluginContext context = world.get(PluginContext.class);
        world.vorkath.setAnimation(7952);
        world.tick();

        for (int attack = 1; attack <= 6; attack++) {
            assertFalse(context.shouldEatEarly());
            world.tick(new AnimationChanged(world.vorkath), new HitsplatApplied(world.vorkath));
        }
        assertTrue(context.shouldEatEarly());
        assertEquals(world.client.getTickCount(), context.getLastAttackTick());
        assertEquals(world.client.getTickCount(), context.getLastHitTick());

        world.client.getProjectiles().add(new Projectile(1481, world.client.getLocalPlayer().getWorldLocation()));
        world.tick();
        assertEquals(0, context.getTrackedCount());
    }

    @Test
    void aFightStartClearsBusy() throws Exception {
        World world = World.inFight();
        PluginContext context = world.get(PluginContext.class);
        world.client.getNpcs().clear();
        world.tick();
        context.setBusy(true);

        world.client.getNpcs().add(world.vorkath);
        world.tick();
        assertFalse(context.isBusy());
        assertEquals(world.client.getTickCount(), context.getStartTick());
    }

    @Test
    void waitsOnlyOnTheTickAnActionWasTaken() throws Exception {
        World world = World.inFight();
        PluginContext context = world.get(PluginContext.class);

        context.setLastActionTick(world.client.getTickCount());
        assertTrue(context.shouldWait());
        world.tick();
        assertFalse(context.shouldWait());
    }
}
