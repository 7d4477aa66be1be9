package squire.vorkath.tasks;

import com.google.inject.Inject;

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
import net.runelite.api.NPC;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.movement.Movement;

@TaskDesc(
        name = "Boarding boat",
        priority = 105,
        blocking = true)
public class BoatBoardingTask extends VorkathBaseTask {
    private final SquireVorkathPlugin plugin;
    private static final WorldPoint boatPoint = new WorldPoint(2640, 3694, 0);
    private static int[] intConstants2;
    private static String[] stringConstants;

    @Inject
    protected BoatBoardingTask(Client client, SquireVorkathConfig config, SquireVorkathPlugin plugin) {
        super(client, config);
        this.plugin = plugin;
    }

    @Override
    public boolean boardBoat() {
        if (isNonZero(this.plugin.isForceStopped() ? 1 : 0)) {
            return "".length() != 0;
        } else {
            NPC nearest = NPCs.getNearest(stringConstants[0]);
            if (isNull(nearest)) {
                Movement.walkTo(boatPoint);
                return " ".length() != 0;
            }
            nearest.interact(stringConstants[1]);
            return " ".length() != 0;
        }
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static void initStrings() {
        String[] strings = new String[intConstants2[4]];
        strings[intConstants2[0]] = desDecrypt("", "");
        strings[intConstants2[1]] = xorDecode("", "");
        stringConstants = strings;
    }

    // Base64 decoding followed by XOR with the repeated key
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants2[0];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = intConstants2[0];

        while (isLessThan(index, length)) {
            char c = chars[index];
            builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++index;
        }

        return String.valueOf(builder);
    }

    private static void initInts() {
        int[] ints = new int[4 + 2];
        ints[0] = 0;
        ints[1] = 1;
        ints[2] = 2640;
        ints[3] = 3694;
        ints[4] = 2;
        ints[5] = 8;
        intConstants2 = ints;
    }

    // Base64 decoding followed by DES decryption with a digest of the key
    private static String desDecrypt(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants2[5]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants2[4], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    static {
        initInts();
        initStrings();
    }
}
