package squire.vorkath.tasks;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.vorkath.SquireVorkathConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.unethicalite.api.entities.Projectiles;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.game.BoostingPotion;
import net.unethicalite.api.game.Prices;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Inventory;

@TaskDesc(
        name = "Loot",
        priority = 2000,
        blocking = true
)
public class LootTask extends BaseVorkathTask
{
    @Inject
    ItemSelector valueSelector;

    private static final int HIGH_VALUE_THRESHOLD;
    private static int[] intConstants;
    private static String[] stringConstants;

    static {
        initIntConstants();
        initStringConstants();
        HIGH_VALUE_THRESHOLD = intConstants[6];
    }

    private void interactItem(Item item) {
        item.interact(stringConstants[intConstants[0]]);
    }

    private boolean tryLootNearby()
    {
        TileItem nearest;
        if (isNotNull(Projectiles.getNearest(intConstants[9])))
        {
            return intConstants[0] != 0;
        }
        else if(isLessOrEqual(Inventory.getFreeSlots(),intConstants[1])){
            return intConstants[0] != 0;
        }
        else
        {
            nearest = TileItems.getNearest(this::matchesTileItem);
            int condition = vorkathState.canLoot()?intConstants[1]:intConstants[0];
            if (isZero(condition))
            {
                return intConstants[0] != 0;
            }
            else
            {
                if (isNonZero(Inventory.contains((item) -> {
                    return item.hasAction(stringConstants[intConstants[10]]);
                })?intConstants[1]:intConstants[0]))
                {
                    return intConstants[0] != 0;
                }
                else if (isNull(nearest))
                {
                    return intConstants[0] != 0;
                }
                else
                {
                    nearest.interact(stringConstants[intConstants[5]]);
                    return intConstants[1] != 0;
                }
            }
        }
    }

    private static String decryptDesKeyed(String encryptedKey, String encryptionKey) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(encryptionKey.getBytes(StandardCharsets.UTF_8)), intConstants[13]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedKey.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private void interactTileItem(TileItem item) {
        item.interact(stringConstants[intConstants[4]]);
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private OptionValue findMatchingItem(List<OptionValue> values, TileItem loot)
    {
        return values.stream()
                .filter(optionValue -> optionValue.getLabel().equals(loot.getName()))
                .findFirst()
                .orElse(null);
    }

    private Item findCheaperItem(List<OptionValue> values, TileItem candidate)
    {
        Item best;
        if (isNotNull(best = ItemSelector.findLeastValuableMatch(values))
                && isLess(Prices.getItemPrice(best.getId()), Prices.getItemPrice(candidate.getId()))) {
            return best;
        } else {
            return null;
        }
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    @Override
    public boolean attackTarget()
    {
        if (isNotNull(vorkathState.findTarget(intConstants[1] != 0))) {
            int condition = isZero(vorkathState.isBusy() ?intConstants[1]:0) && isNonZero(tryLootNearby() ? 1:0)?intConstants[1]:intConstants[0];
            return (condition & 1) != 0;

        } else {
            // No target: pick up from the ground
            if (isNonZero(TileItems.getAll().isEmpty() ?intConstants[1]:intConstants[0]))
            {
                sleep(intConstants[5]);
                return intConstants[1] != 0;
            }

            // Find the most valuable item
            TileItem bestItem = TileItems.getAll().stream()
                    .filter(item -> {
                        int sel;
                        if(isEqual(item.getId(),intConstants[12])&&!isZero(belowItemLimit()?intConstants[1]:intConstants[0]))
                            sel=intConstants[0];
                        else
                            sel=intConstants[1];
                        return (sel & 1) != 0;})
                    .max(Comparator.comparingInt(item -> Prices.getItemPrice(item.getId()) * item.getQuantity()))
                    .orElse(null);
            if (isNull(bestItem))
            {
                return intConstants[0] != 0;
            }

            int bestItemValue = Prices.getItemPrice(bestItem.getId()) * bestItem.getQuantity();

            // Handle inventory full scenario
            if (isNonZero(Inventory.isFull() ? intConstants[1] : intConstants[0]) && isLess(bestItemValue, HIGH_VALUE_THRESHOLD))
            {
                if (isLess(Skills.getBoostedLevel(Skill.HITPOINTS) - Skills.getLevel(Skill.HITPOINTS), intConstants[7])) {
                    return intConstants[0] != 0;
                }
            }
            else if (isNonZero(Inventory.isFull() ?intConstants[1]: intConstants[0]))
            {
                BoostingPotion boostingPotion = null;
                for (BoostingPotion potion : BoostingPotion.values())
                {
                    if (isNonZero(Inventory.contains(item -> {
                        int sel;
                        if(isNonZero(item.getName().contains(stringConstants[intConstants[11]])?intConstants[1]:intConstants[0])&&isNonZero(item.getName().equals(potion.getName())?intConstants[1]:intConstants[0]))
                            sel=intConstants[1];
                        else
                            sel=intConstants[0];
                        return (sel & 1) != 0;
                    })?intConstants[1]:intConstants[0])) {
                        boostingPotion = potion;
                    }
                }

                if (isNotNull(boostingPotion))
                {
                    BoostingPotion selectedPotion = boostingPotion;
                    Skill skill = boostingPotion.getSkills()[intConstants[0]];
                    int boostAmount = (int) (0.95 * boostingPotion.getBoostAmount(skill));
                    // Only use it once the boost has mostly worn off
                    if (isAtLeast(Skills.getLevel(skill) + boostAmount, Skills.getBoostedLevel(skill)))
                    {
                        Item potionItem = Inventory.getFirst(item -> item.getName().startsWith(selectedPotion.getName()));
                        if (isNotNull(potionItem))
                        {
                            potionItem.interact(stringConstants[intConstants[8]]);
                            return intConstants[1] != 0;
                        }
                    }
                }
            }

            return lootItem(bestItem);
        }
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private boolean useItemAndTile(TileItem item, Item option)
    {
        if (isGreater(client.getBoostedSkillLevel(Skill.HITPOINTS) - client.getRealSkillLevel(Skill.HITPOINTS), intConstants[2]))
        {
            option.interact(stringConstants[intConstants[1]]);
        } else
        {
            option.interact(stringConstants[intConstants[3]]);
        }

        interactTileItem(item);
        return intConstants[1] != 0;
    }

    private static String decodeXor(String a,String b) {
        a = new String(Base64.getDecoder().decode(a.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = b.toCharArray();
        int keyIndex = intConstants[0];

        for (char c : a.toCharArray()) {
            char decryptedChar = (char) (c ^ keyChars[keyIndex % keyChars.length]);
            sb.append(decryptedChar);
            keyIndex++;
        }

        return String.valueOf(sb);
    }

    private void interactItemAndTile(Item item, TileItem loot)
    {
        interactItem(item);
        interactTileItem(loot);
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    @Inject
    protected LootTask(Client client, PluginContext context, SquireVorkathConfig config)
    {
        super(client, context, config);
    }

    private static void initIntConstants() {
        intConstants = new int[15];
        intConstants[0] = (0xA2 ^ 0xC7 ^ (0x82 ^ 0xA2)) & (0xD1 ^ 0x91 ^ (0x0 ^ 0x5) ^ -" ".length());
        intConstants[1] = " ".length();
        intConstants[2] = (67 + 127 - 142 + 122 ^ 136 + 59 - 178 + 147);
        intConstants[3] = "  ".length();
        intConstants[4] = "   ".length();
        intConstants[5] = (50 + 87 - 46 + 40 ^ 25 + 74 - 31 + 66);
        intConstants[6] = ~0x602A & 0x69EE;
        intConstants[7] = (38 + 106 - 124 + 152 ^ 38 + 149 - 30 + 6);
        intConstants[8] = (0x15 ^ 0x56 ^ (0x53 ^ 0x14));
        intConstants[9] = -(~0x4E8 & 0x76E9) & (~0x824 & 0x7FED);
        intConstants[10] = (0x76 ^ 0x33 ^ (0xDF ^ 0x9C));
        intConstants[11] = 0x9B ^ 0x9C;
        intConstants[12] = -(~0x5094 & 0x79B5) & (~0x4008 & 0x6FFF);
        intConstants[13] = 0x5C ^ 0x38 ^ (0xCD ^ 0xA1);
        intConstants[14] = 0x30 ^ 0x39;
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[14]];
        stringConstants[intConstants[0]] = decodeXor("","");
        stringConstants[intConstants[1]] = decryptDigestKeyed("","");
        stringConstants[intConstants[3]] = decodeXor("","");
        stringConstants[intConstants[4]] = decryptDesKeyed("","");
        stringConstants[intConstants[8]] = decryptDesKeyed("","");
        stringConstants[intConstants[5]] = decodeXor("","");
        stringConstants[intConstants[10]] = decryptDigestKeyed("","");
        stringConstants[intConstants[11]] = decryptDesKeyed("","");
        stringConstants[intConstants[13]] = decryptDigestKeyed("","");
    }

    private boolean lootItem(TileItem item) {
        int condition;
        if (isNull(item)) {
            return intConstants[0] != 0;
        }

        condition = Inventory.isFull()?intConstants[1]:intConstants[0];
        if (isZero(condition)) {
            interactTileItem(item);
            return intConstants[1] != 0;
        }

        Item actionItem = Inventory.getFirst((i) -> i.hasAction(stringConstants[intConstants[13]]));
        if (isNotNull(actionItem) && isNonZero(useItemAndTile(item, actionItem) ?intConstants[1]:intConstants[0])) {
            return intConstants[1] != 0;
        }

        return intConstants[0] != 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static String decryptDigestKeyed(String encryptedKey, String encryptionKey) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(encryptionKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedKey.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }
}
