package squire.vorkath.tasks;

import com.google.inject.Inject;
import com.openosrs.client.game.WorldLocation;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.vorkath.SquireVorkathConfig;
import gg.normetro.vorkath.SquireVorkathPlugin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.House;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Widgets;

@TaskDesc(name = "Traversing to Rel", priority = 100)
public class TraverseToRellekkaTask extends Task {

    private static int[] intConstants;
    private static String[] stringConstants;

    private final SquireVorkathPlugin plugin;
    private final Client client;

    private static final int rellekkaRegion;

    static {
        initIntConstants();
        initStringConstants();
        rellekkaRegion = intConstants[4];
        rellekkaTarget = new WorldPoint(intConstants[16], intConstants[17], intConstants[1]);
    }

    @Inject
    protected TraverseToRellekkaTask(SquireVorkathConfig config, SquireVorkathPlugin plugin, Client client) {
        this.config = config;
        this.client = client;
        this.plugin = plugin;
    }
    private final SquireVorkathConfig config;
    private static final WorldPoint rellekkaTarget;


    @Override
    public boolean run() {
        if (Arrays.stream(client.getMapRegions()).anyMatch(r -> r == intConstants[15])) {
            walkToRellekka();
            return intConstants[0] != 0;
        }
        if ((client.isInInstancedRegion() ? 1 : 0) == intConstants[1]
                && !Arrays.stream(client.getMapRegions()).anyMatch(r -> r == intConstants[14])) {
            WorldPoint location = Players.getLocal().getWorldLocation();
            // Close enough to the target point
            if (rellekkaTarget.distanceTo(location) <= intConstants[2] && location.getX() >= rellekkaTarget.getX()) {
                return intConstants[1] != 0;
            }
            if (!this.config.bankLoadout().selected(BankLoadout.class).needsToBank()
                    && Combat.getMissingHealth() <= 0
                    && Skills.getBoostedLevel(Skill.PRAYER) >= Skills.getLevel(Skill.PRAYER)) {
                this.plugin.setStarted(intConstants[1] != 0);
                walkToRellekka();
                return intConstants[0] != 0;
            }
            if (this.config.bankLoadout().selected(BankLoadout.class).needsToBank()) {
                return intConstants[1] != 0;
            }
            TileObject home = TileObjects.getNearest(intConstants[3]);
            if (home == null) {
                if (location.getRegionID() != intConstants[4] && location.getRegionID() != intConstants[5]) {
                    return walkToRellekka();
                }
                if ((this.plugin.isStarted() ? 1 : 0) == intConstants[1]) {
                    return walkToRellekka();
                }
                return intConstants[1] != 0;
            }
            home.interact(stringConstants[intConstants[1]]);
            sleep(intConstants[6]);
            return intConstants[0] != 0;
        }

        return intConstants[1] != 0;
    }

    private boolean walkToRellekka() {
        if ((Movement.shouldWalk() ? 1 : 0) == intConstants[1]) {
            return intConstants[0] != 0;
        }

        if (Inventory.getFirst(intConstants[7]) != null) {
            Inventory.getFirst(intConstants[7]).interact(stringConstants[intConstants[0]]);
            return intConstants[0] != 0;
        }

        Item teleport;
        if ((teleport = Inventory.getFirst(intConstants[9], intConstants[10])) != null) {
            teleport.interact(stringConstants[intConstants[8]]);
            Keyboard.type(intConstants[11]);
            return intConstants[0] != 0;
        }

        if (House.getHouseLocation() == WorldLocation.RELLEKKA_POH_PORTAL) {
            if ((teleport = Inventory.getFirst(intConstants[12])) != null) {
                teleport.interact(stringConstants[intConstants[13]]);
                return intConstants[0] != 0;
            }
            Widget widget = Widgets.get(SpellBook.Standard.TELEPORT_TO_HOUSE.getWidget());
            if (widget != null) {
                widget.interact(stringConstants[intConstants[6]]);
                return intConstants[0] != 0;
            }
        }

        Movement.walkTo(rellekkaTarget);
        return intConstants[0] != 0;
    }

    private static void initIntConstants() {
        intConstants = new int[20];
        intConstants[0] = 1;
        intConstants[1] = 0;
        intConstants[2] = 16;
        intConstants[3] = 26645;
        intConstants[4] = 10553;
        intConstants[5] = 10552;
        intConstants[6] = 4;
        intConstants[7] = 13132;
        intConstants[8] = 2;
        intConstants[9] = 9789;
        intConstants[10] = 9790;
        intConstants[11] = 6;
        intConstants[12] = 8013;
        intConstants[13] = 3;
        intConstants[14] = 9023;
        intConstants[15] = 13130;
        intConstants[16] = 2640;
        intConstants[17] = 3694;
        intConstants[18] = 5;
        intConstants[19] = 8;
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[18]];
        stringConstants[intConstants[1]] = decryptDes("", "");
        stringConstants[intConstants[0]] = decryptBlowfish("", "");
        stringConstants[intConstants[8]] = decryptBlowfish("", "");
        stringConstants[intConstants[13]] = decryptBlowfish("", "");
        stringConstants[intConstants[6]] = decryptBlowfish("", "");
    }

    private static String decryptDes(String str, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[19]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[8], secretKey);

            return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String decryptBlowfish(String str, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(intConstants[8], secretKey);

            return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
