package squire.vorkath.tasks;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.client.util.Log;
import gg.normetro.vorkath.SquireVorkathConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.Skill;
import net.runelite.api.events.HitsplatApplied;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.TeleportLoader;

@TaskDesc(name = "Flee", priority = 108, register = true)
public class FleeTask extends BaseVorkathTask
{
    private static int[] numbers;
    private static String[] strings;
    public static final int LOW_HEALTH_THRESHOLD;
    public static final int ATTACK_TICK_WINDOW;

    private int lastHitTick;

    private static void initNumbers() {
        FleeTask.numbers = new int[12];
        FleeTask.numbers[0] = 1;
        FleeTask.numbers[1] = 0;
        FleeTask.numbers[2] = 13132;
        FleeTask.numbers[3] = 2;
        FleeTask.numbers[4] = 3;
        FleeTask.numbers[5] = 4;
        FleeTask.numbers[6] = 10;
        FleeTask.numbers[7] = 32;
        FleeTask.numbers[8] = 5;
        FleeTask.numbers[9] = 6;
        FleeTask.numbers[10] = 7;
        FleeTask.numbers[11] = 8;
    }

    // low on hitpoints, no attack in the last few ticks and no hitsplat for a while
    private boolean shouldFlee() {
        final int baseThreshold = LOW_HEALTH_THRESHOLD;
        int venomBonus;
        if (isNonZero(Combat.isVenomed() ? 1 : 0)) {
            venomBonus = FleeTask.numbers[6];
            "".length();
            if (" ".length() <= 0) {
                return false;
            }
        }
        else {
            venomBonus = FleeTask.numbers[1];
        }
        final int venomThreshold = baseThreshold + venomBonus;
        final int lowHealth;
        if (isAtMost(this.client.getBoostedSkillLevel(Skill.HITPOINTS), venomThreshold)) {
            lowHealth = FleeTask.numbers[0];
            "".length();
            if ("   ".length() < "  ".length()) {
                return false;
            }
        }
        else {
            lowHealth = FleeTask.numbers[1];
        }
        final int longSinceAttack;
        if (isGreater(this.client.getTickCount() - this.vorkathState.getLastAttackTick(), ATTACK_TICK_WINDOW)) {
            longSinceAttack = FleeTask.numbers[0];
            "".length();
            if ("  ".length() < " ".length()) {
                return false;
            }
        }
        else {
            longSinceAttack = FleeTask.numbers[1];
        }
        int result;
        if (isNonZero(lowHealth) && isNonZero(longSinceAttack) && isNonZero(this.longSinceHit() ? 1 : 0)) {
            result = FleeTask.numbers[0];
            "".length();
            if ("   ".length() < "  ".length()) {
                return false;
            }
        }
        else {
            result = FleeTask.numbers[1];
        }
        return result != 0;
    }

    @Override
    public boolean attackTarget() {
        boolean flee = FleeTask.numbers[1] != 0;
        if (isZero(this.hasFood() ? 1 : 0)) {
            Log.info(FleeTask.strings[FleeTask.numbers[0]]);
            flee = (FleeTask.numbers[0] != 0);
        }
        if (isZero(this.hasPrayer() ? 1 : 0)) {
            Log.info(FleeTask.strings[FleeTask.numbers[3]]);
            flee = (FleeTask.numbers[0] != 0);
        }
        if (isZero(this.isSafeFromVenom() ? 1 : 0)) {
            Log.info(FleeTask.strings[FleeTask.numbers[4]]);
            flee = (FleeTask.numbers[0] != 0);
        }
        if (isNonZero(this.shouldFlee() ? 1 : 0)) {
            Log.info(FleeTask.strings[FleeTask.numbers[5]]);
            flee = (FleeTask.numbers[0] != 0);
        }
        if (isZero(flee ? 1 : 0)) {
            return FleeTask.numbers[1] != 0;
        }
        escapeViaHouse();
        vorkathState.setBusy(FleeTask.numbers[0] != 0);
        return FleeTask.numbers[0] != 0;
    }

    // true while health is above the eat threshold or food is left in the inventory
    private boolean hasFood() {
        if (isGreater(Combat.getCurrentHealth(), this.config.eatAtHP())) {
            return FleeTask.numbers[0] != 0;
        }
        int n;
        if (isPositive(Inventory.getCount(FleeTask.numbers[0] != 0, item -> item.hasAction(FleeTask.strings[FleeTask.numbers[10]])))) {
            n = FleeTask.numbers[0];
            "".length();
            if (null != null) {
                return false;
            }
        }
        else {
            n = FleeTask.numbers[1];
        }
        return n != 0;
    }

    private boolean hasPrayer() {
        if (isGreater(this.client.getBoostedSkillLevel(Skill.PRAYER), FleeTask.numbers[6])) {
            return FleeTask.numbers[0] != 0;
        }
        return Inventory.contains(item -> item.getName().startsWith(FleeTask.strings[FleeTask.numbers[9]]));
    }

    private boolean isSafeFromVenom() {
        final int baseThreshold = LOW_HEALTH_THRESHOLD;
        int venomBonus;
        if (isNonZero(Combat.isVenomed() ? 1 : 0)) {
            venomBonus = FleeTask.numbers[6];
            "".length();
            if ("  ".length() < " ".length()) {
                return false;
            }
        }
        else {
            venomBonus = FleeTask.numbers[1];
        }
        final int threshold = baseThreshold + venomBonus;
        int safe;
        if (isZero(this.hasFood() ? 1 : 0) && isNonZero(Combat.isVenomed() ? 1 : 0) && isAtMost(Combat.getCurrentHealth(), threshold) && !isNonZero(Inventory.contains(item -> item.getName().startsWith(FleeTask.strings[FleeTask.numbers[8]])) ? 1 : 0)) {
            safe = FleeTask.numbers[1];
        }
        else {
            safe = FleeTask.numbers[0];
            "".length();
            if (null != null) {
                return false;
            }
        }
        return safe != 0;
    }

    private boolean longSinceHit() {
        int n;
        if (isGreater(this.client.getTickCount() - this.lastHitTick, FleeTask.numbers[8])) {
            n = FleeTask.numbers[0];
            "".length();
            if (" ".length() <= 0) {
                return false;
            }
        }
        else {
            n = FleeTask.numbers[1];
        }
        return n != 0;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    @Subscribe
    public void onHitsplatApplied(final HitsplatApplied hitsplatApplied) {
        if (isSame(hitsplatApplied.getActor(), Players.getLocal())) {
            this.lastHitTick = this.client.getTickCount();
        }
    }

    // uses the teleport item when the house can't be entered
    private static void escapeViaHouse() {
        if (isNonZero(TeleportLoader.canEnterHouse() ? 1 : 0)) {
            TeleportLoader.enterHouse();
            "".length();
            "".length();
            if (" ".length() <= 0) {
                return;
            }
        }
        else {
            if (isNonZero(Inventory.contains(FleeTask.numbers[2]) ? 1 : 0)) {
                Inventory.getFirst(FleeTask.numbers[2]).interact(FleeTask.strings[FleeTask.numbers[1]]);
            }
        }
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    // Base64 text XOR-ed with the repeating key
    private static String decodeXor(final String data, final String key) {
        final String decoded = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = FleeTask.numbers[1];
        final char[] chars = decoded.toCharArray();
        for (int length = chars.length, i = FleeTask.numbers[1]; isLess(i, length); ++i) {
            final char c = chars[i];
            sb.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            "".length();
            ++keyIndex;
            "".length();
            if (" ".length() <= 0) {
                return null;
            }
        }
        return String.valueOf(sb);
    }

    // DES key taken from the first bytes of the key's digest
    private static String decryptDes(final String data, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), FleeTask.numbers[11]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(FleeTask.numbers[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // key is the full digest of the key string
    private static String decrypt(final String data, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(FleeTask.numbers[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        FleeTask.strings = new String[FleeTask.numbers[11]];
        FleeTask.strings[FleeTask.numbers[1]] = decrypt("", "");
        FleeTask.strings[FleeTask.numbers[0]] = decryptDes("", "");
        FleeTask.strings[FleeTask.numbers[3]] = decryptDes("", "");
        FleeTask.strings[FleeTask.numbers[4]] = decrypt("", "");
        FleeTask.strings[FleeTask.numbers[5]] = decodeXor("", "");
        FleeTask.strings[FleeTask.numbers[8]] = decrypt("", "");
        FleeTask.strings[FleeTask.numbers[9]] = decrypt("", "");
        FleeTask.strings[FleeTask.numbers[10]] = decryptDes("", "");
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    @Inject
    protected FleeTask(final Client client, final PluginContext pluginContext, final SquireVorkathConfig squireVorkathConfig) {
        super(client, pluginContext, squireVorkathConfig);
    }

    static {
        initNumbers();
        initStrings();
        ATTACK_TICK_WINDOW = FleeTask.numbers[5];
        LOW_HEALTH_THRESHOLD = FleeTask.numbers[7];
    }
}
