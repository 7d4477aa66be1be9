package squire.vorkath.tasks;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.vorkath.SquireVorkathConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Gear;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;

@TaskDesc(priority = 10, register = true, name = "Attack")
public class AttackTask extends BaseVorkathTask {

    private static final String targetLabel;
    private static final int spellMinDelay;
    private static final int spellMaxDelay;

    private static int[] intTable2;

    private static String[] stringTable2;

    @Inject
    protected AttackTask(Client client, PluginContext vorkathState, SquireVorkathConfig config) {
        super(client, vorkathState, config);
    }

    @Override
    public boolean attackTarget() {
        NPC target = vorkathState.findTarget(intTable2[0] != 0);
        if (isNull(target)) {
            return toBool(intTable2[1]);
        }
        String[] names = new String[intTable2[0]];
        names[intTable2[1]] = stringTable2[intTable2[1]];
        NPC npc = NPCs.getNearest(names);
        // Cast Crumble Undead on the named NPC while it is alive, using the carried item first if present
        if (isNotNull(npc) && isZero((npc.isDead() ? 1 : 0))) {
            int[] itemIds = new int[intTable2[0]];
            itemIds[intTable2[1]] = intTable2[2];
            if (toBool((Inventory.contains(itemIds)) ? 1 : 0)){
                Inventory.getFirst(itemIds)
                        .interact(stringTable2[intTable2[0]]);
            }
            Magic.cast(SpellBook.Standard.CRUMBLE_UNDEAD, npc);
            return toBool(intTable2[1]);
        }

        // Hold off while the state says to wait; swap gear when the special attack is off
        if (toBool((vorkathState.shouldWait() ? 1 : 0))) {
            return toBool(intTable2[1]);
        }
        if (isZero((Combat.isSpecEnabled() ? 1 : 0))) {
            Gear.swapTo(vorkathState.getGearSetup().getIds());
        }

        // Attack the target
        target.interact(stringTable2[intTable2[3]]);
        return toBool(intTable2[1]);
    }

    private static boolean isZero(int n) {
        return n == intTable2[1];
    }

    private static boolean toBool(int n) {
        return n != intTable2[1];
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static void initStringTable2() {
        stringTable2 = new String[intTable2[7]];
        stringTable2[intTable2[1]] = decryptDes3("w2kPUQY29/CjSvFPPGNGxQ==", "FxDHU");
        stringTable2[intTable2[0]] = decryptBlowfish3("vmPHFs2Ub7U=", "OBgrI");
        stringTable2[intTable2[3]] = decryptBlowfish3("HYDnezdAzMY=", "bMYwN");
        stringTable2[intTable2[4]] = decryptDes3("jRbE7+UDgITAY8QIlQqeDQ==", "RnQpp");
    }

    private static String decryptDes3(String string, String key) {
        try {
            SecretKeySpec localSecretKeySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), intTable2[8]), "DES");
            Cipher localCipher = Cipher.getInstance("DES");
            localCipher.init(intTable2[3], localSecretKeySpec);
            return new String(localCipher.doFinal(Base64.getDecoder()
                    .decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptBlowfish3(String string, String key) {
        try {
            SecretKeySpec localSecretKeySpec = new SecretKeySpec(
                    MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher localCipher = Cipher.getInstance("Blowfish");
            localCipher.init(intTable2[3], localSecretKeySpec);
            return new String(localCipher.doFinal(Base64.getDecoder()
                    .decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void initIntTable2() {
        intTable2 = new int[9];
        intTable2[0] =  " ".length();
        intTable2[1] = (141 + 59 - 51 + 15 ^ 38 + 132 - 121 + 119) &
                (0x7A ^ 0x3 ^ (0x18 ^ 0x6D) ^ -" ".length());
        intTable2[2] = -(~0x1025 & 0x57B7) &
                (~0x20 & 0x57FB);
        intTable2[3] = "  ".length();
        intTable2[4] = "   ".length();
        intTable2[5] = -(52 + 68 - -25 + 37) &
                (~0x40 & 0x7DF5);
        intTable2[6] = -(~0x6B0 & 0x26F2) &
                (~0x4002 & 0x7F5B);
        intTable2[7] = 0x7D ^ 0x79;
        intTable2[8] = 0x84 ^ 0x8C;
    }

    static {
        initIntTable2();
        initStringTable2();
        targetLabel = stringTable2[intTable2[4]];
        spellMinDelay = intTable2[5];
        spellMaxDelay = intTable2[6];
    }
}
