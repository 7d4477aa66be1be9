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
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Swapping bolts", priority = 50)
public class BoltSwapTask extends BaseVorkathTask
{
    private static final int swapLimit = 35;

    @Inject
    protected BoltSwapTask(final Client client, final PluginContext vorkathState, final SquireVorkathConfig config)
    {
        super(client, vorkathState, config);
    }

    @Override
    public boolean attackTarget()
    {
        final NPC vorkath = vorkathState.findTarget(true);

        if (vorkath == null)
        {
            return false;
        }

        final int healthScale = vorkath.getHealthScale();

        // Health above 35 percent picks the first bolt type, otherwise the second
        final boolean aboveSwapLimit =  (((double) vorkath.getHealthRatio() / healthScale) * 100) > swapLimit;

        final Item bolts;
        if (aboveSwapLimit)
        {
            bolts = Inventory.getFirst(item -> item.getName().contains(strings[4]) && item.getName().toLowerCase().contains(strings[5]));
        }
        else
        {
            bolts = Inventory.getFirst(item -> item.getName().contains(strings[2]) && item.getName().toLowerCase().contains(strings[3]));
        }

        if (bolts == null)
        {
            return false;
        }

        if (!bolts.hasAction(strings[0]))
        {
            return false;
        }

        bolts.interact(strings[1]);
        return true;
    }
    private static String[] strings;
    private static int[] constants;

    static
    {
        initIntConstants();
        initStringConstants();
    }

    private static void initStringConstants()
    {
        strings = new String[constants[7]];
        strings[constants[1]] = decryptDigestString(
                "",
                "");
        strings[constants[0]] = decryptDigestString(
                "",
                "");
        strings[constants[2]] = decryptDesString(
                "",
                "");
        strings[constants[3]] = decryptDesString(
                "",
                "");
        strings[constants[4]] = decryptXorString(
                "",
                "");
        strings[constants[5]] = decryptDesString(
                "",
                "");
    }
    private static void initIntConstants()
    {
        constants = new int[9];
        constants[0] = " ".length();
        constants[1] = 0;
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 4;
        constants[5] = 5;
        constants[6] = 35;
        constants[7] = 6;
        constants[8] = 8;
    }
    private static String decryptDigestString(String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(s2.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(constants[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    private static String decryptDesString(String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), constants[8]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(constants[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    private static String decryptXorString(String string, final String key) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = key.toCharArray();
        int n = constants[1];
        int i = n;
        for (char[] array = string.toCharArray(); i < array.length; i += constants[0]) {
            final char c = array[i];
            sb.append((char)(c ^ charArray[n % charArray.length]));
            n++;
        }
        return String.valueOf(sb);
    }
}
