package squire.vorkath.tasks;

import gg.normetro.vorkath.SquireVorkathConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.Actor;
import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.Projectile;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.HitsplatApplied;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Projectiles;

/**
 * The fight's state, fed by the game events it subscribes to.
 */
@Singleton
public class PluginContext {
    private static final int vorkathId = 8058;
    private static final int zombifiedSpawnId = 8063;
    private static final int maxHealth = 750;
    private static final int attacksPerSpecial = 6;
    private static final int[] specialProjectileIds = {1481, 1483};

    private final Client client;
    private final SquireVorkathConfig config;

    @Getter
    private ProjectileEntry specialAttack;
    @Getter
    private int lastAttackTick;
    @Getter
    private int trackedCount;
    @Getter
    private int startTick;
    @Getter
    private int lastHitTick;
    @Getter
    @Setter
    private boolean busy;
    @Setter
    private int lastActionTick;
    @Getter
    @Setter
    private int lastEatTick;
    private boolean fighting;

    @Inject
    public PluginContext(Client client, SquireVorkathConfig config) {
        this.client = client;
        this.config = config;
    }

    public NPC findTarget(boolean alive) {
        NPC vorkath = NPCs.getNearest(vorkathId);
        if (isNull(vorkath) || (alive && vorkath.isDead())) {
            return null;
        }
        return vorkath;
    }

    // Hitpoints read off the health bar; a bar not shown yet is a full one
    public int getVorkathHealth() {
        NPC vorkath = findTarget(false);
        if (isNull(vorkath)) {
            return 0;
        }
        if (vorkath.getHealthScale() <= 0) {
            return maxHealth;
        }
        return vorkath.getHealthRatio() * maxHealth / vorkath.getHealthScale();
    }

    public NPC getTarget() {
        return NPCs.getNearest(npc -> npc.getId() == zombifiedSpawnId && !npc.isDead());
    }

    public boolean isIdle() {
        return isNotNull(NPCs.getNearest(zombifiedSpawnId));
    }

    public boolean shouldEatEarly() {
        return trackedCount >= attacksPerSpecial;
    }

    public boolean shouldWait() {
        return lastActionTick == client.getTickCount() || isNotNull(specialAttack);
    }

    public boolean canLoot() {
        return isNull(specialAttack);
    }

    public BankLoadout.EquipmentSetup getGearSetup() {
        return config.bankLoadout().selected(BankLoadout.class).getEquipmentSetup();
    }

    public void reset() {
        specialAttack = null;
        lastAttackTick = 0;
        trackedCount = 0;
        startTick = 0;
        lastHitTick = 0;
        busy = false;
        lastActionTick = 0;
        lastEatTick = 0;
        fighting = false;
    }

    @Subscribe
    public void onGameTick(GameTick event) {
        boolean alive = isNotNull(findTarget(true));
        if (alive && !fighting) {
            startTick = client.getTickCount();
            trackedCount = 0;
            busy = false;
        }
        fighting = alive;

        if (isNotNull(specialAttack) && !client.getProjectiles().contains(specialAttack.getProjectile())) {
            specialAttack = null;
        }
        Projectile special = Projectiles.getNearest(specialProjectileIds);
        if (isNull(specialAttack) && isNotNull(special)) {
            specialAttack = new ProjectileEntry(special, client.getTickCount(), special.getWorldLocation());
            trackedCount = 0;
        }
    }

    @Subscribe
    public void onAnimationChanged(AnimationChanged event) {
        if (isVorkath(event.getActor()) && event.getActor().getAnimation() != -1) {
            lastAttackTick = client.getTickCount();
            trackedCount++;
        }
    }

    @Subscribe
    public void onHitsplatApplied(HitsplatApplied event) {
        if (isVorkath(event.getActor())) {
            lastHitTick = client.getTickCount();
        }
    }

    private boolean isVorkath(Actor actor) {
        return actor instanceof NPC && ((NPC) actor).getId() == vorkathId;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }
}
