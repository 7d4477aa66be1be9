package gg.normetro.vorkath;

import com.google.inject.Provides;

import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.client.plugins.SquireUtil;
import gg.normetro.client.util.Log;
import gg.normetro.vorkath.ui.VorkathInfoBox;

import squire.vorkath.tasks.PrayTask;
import squire.vorkath.tasks.ClaimDeathItemsTask;
import squire.vorkath.tasks.VenomTask;
import squire.vorkath.tasks.DrinkAntifireTask;
import squire.vorkath.tasks.PrayerPotionTask;
import squire.vorkath.tasks.TeleportToRellekaTask;
import squire.vorkath.tasks.KillZombifiedSpawnTask;
import squire.vorkath.tasks.SpecTask;
import squire.vorkath.tasks.WalkToSafeSpotTask;
import squire.vorkath.tasks.TraverseToRellekkaTask;
import squire.vorkath.tasks.FleeTask;
import squire.vorkath.tasks.EatFoodTask;
import squire.vorkath.tasks.HouseTask;
import squire.vorkath.tasks.WalkToBankTask;
import squire.vorkath.tasks.LootTask;
import squire.vorkath.tasks.TileOverlay;
import squire.vorkath.tasks.OpenBankTask;
import squire.vorkath.tasks.LootListener;
import squire.vorkath.tasks.PluginContext;
import squire.vorkath.tasks.TickEatTask;
import squire.vorkath.tasks.EnterPortalTask;
import squire.vorkath.tasks.AlchTask;
import squire.vorkath.tasks.BankLoadoutTask;
import squire.vorkath.tasks.BoltSwapTask;
import squire.vorkath.tasks.DrinkCombatPotionTask;
import squire.vorkath.tasks.EnterFightTask;
import squire.vorkath.tasks.BoatBoardingTask;
import squire.vorkath.tasks.AttackTask;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.events.ChatMessage;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.NpcLootReceived;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.ClientToolbar;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.game.Prices;

@SquireUtil
@PluginDescriptor(
        name = "Squire Vorkath",
        description = "Kills the big blue dragon",
        tags = { "vorkath", "prayer", "bones" },
        enabledByDefault = false)
public class SquireVorkathPlugin extends SquirePlugin {

    @Inject
    OverlayManager overlayManager;

    @Getter
    @Inject
    TileOverlay tileOverlay;

    @Inject
    private VorkathInfoBox infoBox;

    @Inject
    private EventBus eventBus;

    @Inject
    LootListener lootListener;

    @Getter
    @Setter
    private boolean forceStopped = false;

    @Inject
    PluginContext eventListener;

    @Getter
    private int killCount = 0;

    @Getter
    @Setter
    private boolean started = false;

    @Getter
    private int pendingCount = 0;

    @Inject
    ClientToolbar clientToolbar;

    @Getter
    private int lootValue = 0;

    @Override
    protected void onStart() {
        resetState();
        overlayManager.add(tileOverlay);
        overlayManager.add(infoBox);
        eventListener.reset();
        eventBus.register(lootListener);
        eventBus.register(eventListener);
        started = true;
    }

    @Subscribe
    public void onChatMessage(ChatMessage event) {
        if (event.getMessage().contains(strings[0])) {
            killCount++;
        }
        if (event.getMessage().contains(strings[1])) {
            forceStopped = true;
            Log.info(strings[2]);
            forceStop();
        }
    }

    @Subscribe
    public void onNpcLootReceived(NpcLootReceived event) {
        lootValue += event.getItems().stream()
                .mapToInt(node -> Prices.getItemPrice(node.getId()) * node.getQuantity())
                .sum();
    }

    private void resetState() {
        lootValue = 0;
        pendingCount = 0;
        started = false;
        killCount = 0;
        forceStopped = false;
    }

    @Override
    protected void onStop() {
        overlayManager.remove(tileOverlay);
        overlayManager.remove(infoBox);
        eventBus.unregister(lootListener);
        eventBus.unregister(eventListener);
    }

    @Provides
    SquireVorkathConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(SquireVorkathConfig.class);
    }

    @Override
    protected Class<?>[] tasks() {
        return new Class<?>[] {
                EnterFightTask.class,
                PrayTask.class,
                WalkToSafeSpotTask.class,
                KillZombifiedSpawnTask.class,
                PrayerPotionTask.class,
                SpecTask.class,
                TraverseToRellekkaTask.class,
                TeleportToRellekaTask.class,
                DrinkCombatPotionTask.class,
                ClaimDeathItemsTask.class,
                BoltSwapTask.class,
                EatFoodTask.class,
                AttackTask.class,
                BoatBoardingTask.class,
                DrinkAntifireTask.class,
                VenomTask.class,
                FleeTask.class,
                LootTask.class,
                HouseTask.class,
                OpenBankTask.class,
                WalkToBankTask.class,
                TickEatTask.class,
                AlchTask.class,
                BankLoadoutTask.class,
                EnterPortalTask.class
        };
    }

    private static String[] strings;
    private static int[] constants;

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLessThan(int x, int y) {
        return x < y;
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder decoded = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        for (final char c : encoded.toCharArray()) {
            decoded.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
            // always false
            if (isNonZero(56 & ~56)) {
                return null;
            }
        }
        return String.valueOf(decoded);
    }

    private static String decrypt(final String data, final String key) {
        try {
            final SecretKeySpec skeyspec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher desCipher = Cipher.getInstance("");
            desCipher.init(Cipher.DECRYPT_MODE, skeyspec);
            return new String(desCipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void initStrings() {
        strings = new String[constants[4]];
        strings[constants[0]] = decrypt("", "");
        strings[constants[2]] = xorDecode("", "");
        strings[constants[3]] = xorDecode("", "");
    }

    private static void initConstants() {
        constants = new int[28];
        constants[0] = 0;
        constants[1] = 27;
        constants[2] = 1;
        constants[3] = 2;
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
        constants[20] = 19;
        constants[21] = 20;
        constants[22] = 21;
        constants[23] = 22;
        constants[24] = 23;
        constants[25] = 24;
        constants[26] = 25;
        constants[27] = 26;
    }

    static {
        initConstants();
        initStrings();
    }

}
