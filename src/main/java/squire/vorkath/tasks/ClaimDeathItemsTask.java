package squire.vorkath.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.client.util.Log;
import gg.normetro.vorkath.SquireVorkathConfig;
import gg.normetro.vorkath.SquireVorkathPlugin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.widgets.Widget;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.game.Gear;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.RunePouch;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

@TaskDesc(name = "Claiming death items", priority = 125, register = true, blocking = true)
public class ClaimDeathItemsTask extends Task
{
    private static int[] constants;
    private static String[] decodedStrings;
    private static final int groupId;
    private static final int childIdA;
    private static final int childIdB;
    private static final int childIdC;

    static {
        initConstants();
        initStrings();

        groupId = constants[3];
        childIdA = constants[4];
        childIdB = constants[7];
        childIdC = constants[20];
    }

    private final SquireVorkathPlugin plugin;
    private final SquireVorkathConfig config;

    @Inject
    public ClaimDeathItemsTask(SquireVorkathPlugin plugin, SquireVorkathConfig config)
    {
        this.plugin = plugin;
        this.config = config;
    }

    @Override
    public boolean run()
    {
        if (isZero(this.plugin.isForceStopped() ? 1 : 0)) {
            return constants[0] != 0;
        }

        if (isNonZero(Bank.isPinWindowOpen() ? 1 : 0)) {
            Log.info(decodedStrings[0]);
            return constants[1] != 0;
        }

        if (isNonZero(Dialog.canContinue() ? 1 : 0)) {
            plugin.setForceStopped(constants[0] != 0);
            return constants[0] != 0;
        }

        if (isNonZero(Dialog.isViewingOptions() ? 1 : 0)) {
            Dialog.chooseOption(constants[2]);
            return constants[1] != 0;
        }

        if (isNonZero(Inventory.isFull() ? 1 : 0)) {
            int[] equipmentIds = getEquipmentIds();

            if (isNonZero(Inventory.contains(equipmentIds) ? 1 : 0)) {
                Log.info(decodedStrings[1]);
                Gear.swapTo(equipmentIds);
            } else {
                Log.info(decodedStrings[2]);
                usePouchItems();
            }

            return constants[1] != 0;
        }

        Widget claimWidget = Widgets.get(groupId, childIdA);
        if (isZero(Widgets.isVisible(claimWidget) ? 1 : 0)) {
            Log.info(decodedStrings[3]);
            Predicate<NPC> filter = new Predicate<NPC>() {
                public boolean test(NPC npc) {
                    int matches;
                    if (isNonZero(npc.hasAction(decodedStrings[17]) ? 1: 0) &&
                            isNonZero(npc.getName().equals(decodedStrings[18]) ? 1 : 0)) {
                        matches = constants[1];
                    } else {
                        matches = constants[0];
                    }

                    return (matches & 1) != 0;
                }
            };

            NPC claimNpc = NPCs.getNearest(filter);
            if (isNull(claimNpc)) {
                return constants[0] != 0;
            }

            claimNpc.interact(decodedStrings[4]);
            return constants[1] != 0;
        }

        Widget[] children = claimWidget.getChildren();
        if (isNotNull(children) &&
                isNonZero(children.length) &&
                !isNonZero(hasVisibleWidget(children) ? 1 : 0))
        {
            Widget goodWidget = Widgets.get(groupId, childIdB);
            if (isNonZero(Widgets.isVisible(goodWidget) ? 1 : 0) &&
                    isNonZero(goodWidget.hasAction(decodedStrings[6]) ? 1 : 0))
            {
                Log.info(decodedStrings[7]);
                goodWidget.interact(decodedStrings[8]);
                return constants[1] != 0;
            }

            if (isNonZero(Widgets.isVisible(goodWidget) ? 1 : 0) &&
                    isNonZero(goodWidget.hasAction(decodedStrings[9]) ? 1 : 0))
            {
                Log.info(decodedStrings[10]);
                goodWidget.interact(decodedStrings[11]);
                return constants[1] != 0;
            }

            return constants[0] != 0;
        }

        Log.info(decodedStrings[5]);
        plugin.setForceStopped(constants[0] != 0);
        return constants[1] != 0;
    }

    @Subscribe
    public void onChatMessage(final ChatMessage event)
    {
        if (isNonZero(event.getMessage().contains(decodedStrings[13]) ? 1 : 0)) {
            plugin.setForceStopped(constants[1] != 0);
        }
    }

    private int[] getEquipmentIds()
    {
        BankLoadout bankLoadout = config.bankLoadout().selected(BankLoadout.class);
        return bankLoadout.getEquipmentSetup().getIds();
    }

    // returns false as soon as any child is visible, true when none is
    private boolean hasVisibleWidget(Widget[] children)
    {
        for (Widget child : children) {
            if (isNonZero(Widgets.isVisible(child) ? 1 : 0)) {
                return constants[0] != 0;
            }
        }

        return constants[1] != 0;
    }

    private void usePouchItems()
    {
        if (isZero(RunePouch.hasPouch() ? 1 : 0)) { return; }
        Predicate<Item> runeFilter = new Predicate<Item>() {
            public boolean test(Item item) {
                return item.getName().toLowerCase().endsWith(decodedStrings[16]);
            }
        };

        if (isZero(Inventory.contains(runeFilter) ? 1 : 0)) { return; }

        Predicate<Item> staffFilter = new Predicate<Item>() {
            public boolean test(Item item) {
                return item.getName().toLowerCase().contains(decodedStrings[15]);
            }
        };

        Item staff = Inventory.getFirst(staffFilter);

        int slotCount;
        if (isNonZero(Inventory.contains(decodedStrings[12]) ? 1 : 0)) {
            slotCount = constants[5];
        } else {
            slotCount = constants[4];
        }

        int i = constants[0];
        while (isLess(i, slotCount)) {
            int quantity = RunePouch.RuneSlot.values()[i].getQuantity();

            if (isPositive(quantity)) {
                i++;
            } else {
                Predicate<Item> essFilter = new Predicate<Item>() {
                    public boolean test(Item item) {
                        return item.getName().toLowerCase().endsWith(decodedStrings[14]);
                    }
                };

                Item ess = Inventory.getFirst(essFilter);
                if (isNull(ess)) { return; }

                ess.useOn(staff);
                return;
            }
        }
    }

    private static boolean isNotNull(Object obj) { return obj != null; }
    private static boolean isNull(Object obj) { return obj == null; }
    private static boolean isZero(int num) { return num == 0; }
    private static boolean isNonZero(int num) { return num != 0; }
    private static boolean isPositive(int num) { return num > 0; }
    private static boolean isLess(int num1, int num2) { return num1 < num2; }

    private static void initConstants()
    {
        constants = new int[22];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 602;
        constants[4] = 3;
        constants[5] = 4;
        constants[6] = 5;
        constants[7] = 6;
        constants[8] = 7;
        constants[9] = 8;
        constants[10] = 9;
        constants[11] = 10;
        constants[12] = 11;
        constants[13] = 12;
        constants[14] = 13;
        constants[15] = 14;
        constants[16] = 15;
        constants[17] = 16;
        constants[18] = 17;
        constants[19] = 18;
        constants[20] = 46078;
        constants[21] = 19;
    }

    private static void initStrings()
    {
        decodedStrings = new String[constants[21]];

        decodedStrings[constants[0]] = decodeXor("", "");

        decodedStrings[constants[1]] = decryptCipherText("", "");

        decodedStrings[constants[2]] = decryptDes("", "");

        decodedStrings[constants[4]] = decryptDes("", "");

        decodedStrings[constants[5]] = decryptDes("", "");

        decodedStrings[constants[6]] = decodeXor("", "");

        decodedStrings[constants[7]] = decodeXor("", "");

        decodedStrings[constants[8]] = decryptCipherText("", "");

        decodedStrings[constants[9]] = decryptDes("", "");

        decodedStrings[constants[10]] = decryptDes("", "");

        decodedStrings[constants[11]] = decryptCipherText("", "");

        decodedStrings[constants[12]] = decryptCipherText("", "");

        decodedStrings[constants[13]] = decodeXor("", "");

        decodedStrings[constants[14]] = decryptCipherText("", "");

        decodedStrings[constants[15]] = decodeXor("", "");

        decodedStrings[constants[16]] = decryptDes("", "");

        decodedStrings[constants[17]] = decodeXor("", "");

        decodedStrings[constants[18]] = decryptCipherText("", "");

        decodedStrings[constants[19]] = decryptCipherText("", "");
    }

    private static String decodeXor(String cipherText, String xorKey)
    {
        cipherText = new String(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder plainText = new StringBuilder();
        char[] key = xorKey.toCharArray();
        int j = constants[0];

        char[] chars = cipherText.toCharArray();
        int length = chars.length;
        for(int index = constants[0]; isLess(index, length); ++index) {
            char c = chars[index];

            //xor each char with the repeating key
            c ^= key[j % key.length];
            plainText.append(c);
            ++j;
        }

        return String.valueOf(plainText);
    }

    private static String decryptCipherText(String cipherText, String encodingKey)
    {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(encodingKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], keySpec);
            byte[] encrypted = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String cipherText, String password)
    {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] hash = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            byte[] keyBytes = Arrays.copyOf(hash, constants[9]);

            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");

            cipher.init(constants[2], keySpec);
            byte[] encrypted = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
