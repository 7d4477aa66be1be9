package squire.vorkath.tasks;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.vorkath.SquireVorkathConfig;
import gg.normetro.vorkath.SquireVorkathPlugin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.ItemComposition;
import net.runelite.api.TileItem;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.items.Inventory;

public abstract class BaseVorkathTask extends Task {

    @Inject
    protected LootListener lootListener;

    @Inject
    protected ItemSelector taskHelper;

    @Inject
    protected SquireVorkathPlugin plugin;

    protected final Client client;
    protected final SquireVorkathConfig config;
    protected final PluginContext vorkathState;

    private static final int expectedRegion;

    ///////////////////////////////  Encrypted Strings  //////////////////////////////////

    private static int[] intTable;

    private static String[] stringTable;

    @Inject
    protected BaseVorkathTask(Client client, PluginContext vorkathState, SquireVorkathConfig config) {
        this.client = client;
        this.config = config;
        this.vorkathState = vorkathState;
    }

    @Override
    public boolean run() {
        if (isZero((client.isInInstancedRegion() ? 1 : 0))) {
            return toBool(intTable[0]);
        }

        // Check whether one of the loaded map regions is the expected region
        int inRegion = intTable[0];
        for (final int r : client.getMapRegions()) {
            if (isEqual(r, intTable[1])) {
                inRegion = intTable[2];
                break;
            }
        }
        if(
                toBool(inRegion) &&
                        toBool((attackTarget() ? 1 : 0))
        ){
            return toBool(intTable[2]);
        }
        return toBool(intTable[0]);
    }

    public abstract boolean attackTarget();

    protected boolean belowItemLimit() {
            if(isLessThan(
                    Inventory.getCount(
                            item -> {
                                String[] actions = new String[intTable[2]];
                                actions[intTable[0]] = stringTable[intTable[2]];
                                return item.hasAction(actions);
                            }
                    ) +
                            TileItems.getAll(this::matchesTileItem).size()
                    ,
                    config.multiple())){
                return toBool(intTable[0]);
            }
            return toBool(intTable[2]);
    }

    public boolean matchesTileItem(TileItem item) {
        ItemComposition
                cmp = client.getItemComposition(item.getId());
        if (isNull(cmp)) {
            return toBool(intTable[0]);
        }
        if (isNull(cmp.getInventoryActions())) {
            return toBool(intTable[0]);
        }
        for (String action : cmp.getInventoryActions()) {
            if (toBool((stringTable[intTable[0]].equals(action) ? 1 : 0))) {
                return toBool(intTable[2]);
            }
        }
        return toBool(intTable[0]);
    }

    private static boolean isNull(Object n) {
        return n == null;
    }

    private static boolean isZero(int n) {
        return n == intTable[0];
    }

    private static boolean toBool(int n) {
        return n != intTable[0];
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    private static void initStringTable() {
        stringTable = new String[intTable[3]];
        stringTable[intTable[0]] = decryptDes("i2MEekH/Et0=", "LLwNV");
        stringTable[intTable[2]] = decryptBlowfish("FstMZn6SNsQ=", "akXnA");
    }

    private static String decryptBlowfish(String string, String key) {
        try {
            SecretKeySpec localSecretKeySpec = new SecretKeySpec(
                    MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher localCipher = Cipher.getInstance("Blowfish");
            localCipher.init(intTable[3], localSecretKeySpec);
            return new String(localCipher.doFinal(Base64.getDecoder()
                    .decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String string, String key) {
        try {
            SecretKeySpec localSecretKeySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), intTable[4]), "DES");
            Cipher localCipher = Cipher.getInstance("DES");
            localCipher.init(intTable[3], localSecretKeySpec);
            return new String(localCipher.doFinal(Base64.getDecoder()
                    .decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void initIntTable() {
        intTable = new int[5];
        intTable[0] = (0x1C ^ 0x4B) &
                ~(0xE5 ^ 0xB2);
        intTable[1] = -(~0x1A3A & 0x5AFB) &
                (~0x1400 & 0x77FF);
        intTable[2] = " ".length();
        intTable[3] = "  ".length();
        intTable[4] = 0xC5 ^ 0xB8 ^ (0x68 ^ 0x1D);
    }

    static {
        initIntTable();
        initStringTable();
        expectedRegion = intTable[1];
    }

}
