package gg.normetro.vorkath.ui;

import com.google.inject.Inject;

import gg.normetro.vorkath.SquireVorkathConfig;
import gg.normetro.vorkath.SquireVorkathPlugin;

import squire.vorkath.tasks.LootListener;
import squire.vorkath.tasks.PluginContext;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.runelite.client.util.QuantityFormatter;
import net.unethicalite.api.commons.Time;
import net.unethicalite.client.Static;

public class VorkathInfoBox extends OverlayPanel {
    private final LootListener lootListener;
    private final PluginContext npcTracker;
    private static String[] labels;

    static {
        // Order matters: initLabels reads constants for array indexes, its array size and the
        // cipher mode, so it would fail if it ran first.
        initConstants();
        initLabels();
    }

    /**
     * Turns a Base64 ciphertext back into text: the passphrase is digested into key bytes, the
     * cipher is started in mode constants[4] (two, Cipher.DECRYPT_MODE), and the decoded bytes are
     * decrypted as UTF-8. Any exception is printed and null is returned, so the label slot filled
     * from it ends up null.
     */
    private static String decrypt(String d1, String s) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = sha.digest(s.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKey = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[4], secretKey);

            return new String(cipher.doFinal(Base64.getDecoder().decode(d1.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Base64-decodes the input to a UTF-8 string, then XORs each character with a passphrase
     * character, cycling through the passphrase. The index starts at constants[2] and wraps with j
     * % passChars.length, so a 3-character pass is reused every 3 input characters.
     */
    private static String xorDecrypt(String d2, String pass) {
        d2 = new String(Base64.getDecoder().decode(d2.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] passChars = pass.toCharArray();
        int j = constants[2];

        for (char c : d2.toCharArray()) {
            sb.append((char) (c ^ passChars[j % passChars.length]));
            j++;
        }
        return String.valueOf(sb);
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Follows the same steps as decrypt but uses DES. Arrays.copyOf cuts the digest down to
     * constants[10] bytes, or pads it with zeros if the digest is shorter, to fit the DES key
     * size. Failures print the stack trace and yield null.
     */
    private static String desDecrypt(String t, String c) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = sha.digest(c.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(key, constants[10]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[4], secretKey);

            return new String(cipher.doFinal(Base64.getDecoder().decode(t.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    /**
     * A shared integer table used for array indexes, the label array size, the cipher mode, the
     * DES key length and the true/false values in render; it must be filled before any other
     * static method reads it.
     */
    private static int[] constants;

    private static void initConstants() {
        constants = new int[18];
        constants[0] = 122 ^ 112;
        constants[1] = -(~0x208 & 0x66ae) & (~0xa58 & 0x6fff);
        constants[2] = ((57 ^ 114) ^ (225 ^ 144)) & ((85 + 95) - 168 + 117 ^ (43 + 155) - 32 + 21 ^ -" ".length());
        constants[3] = " ".length();
        constants[4] = "  ".length();
        constants[5] = "   ".length();
        constants[6] = (26 ^ 116) ^ (65 ^ 43);
        constants[7] = 198 ^ 195;
        constants[8] = ((119 + 76) - 176 + 126) ^ ((93 + 122) - 162 + 98);
        constants[9] = ((123 + 86) - 142 + 75) ^ ((73 + 107) - 110 + 67);
        constants[10] = 70 ^ 0 ^ (116 ^ 58);
        constants[11] = 120 ^ 113;
        constants[12] = 186 ^ 177;
        constants[13] = 79 ^ 67;
        constants[14] = (216 ^ 190) ^ (45 ^ 70);
        constants[15] = (51 ^ 112) ^ (242 ^ 191);
        constants[16] = 18 ^ 29;
        constants[17] = (156 ^ 150) ^ (222 ^ 196);
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    // Overlay texts are stored encoded and decoded once when the class loads
    private static void initLabels() {
        // The array is sized by constants[17], and each slot is filled by one of the three
        // decoders. A decoder that fails leaves null in its slot, and render then passes that null
        // on as a label or format string.
        labels = new String[constants[17]];
        labels[constants[2]] = VorkathInfoBox.decrypt("",
                "");
        labels[constants[3]] = VorkathInfoBox.desDecrypt("",
                "");
        labels[constants[4]] = VorkathInfoBox.decrypt("",
                "");
        labels[constants[5]] = VorkathInfoBox.xorDecrypt("",
                "");
        labels[constants[6]] = VorkathInfoBox.decrypt("",
                "");
        labels[constants[7]] = VorkathInfoBox.desDecrypt("",
                "");
        labels[constants[8]] = VorkathInfoBox.decrypt("",
                "");
        labels[constants[9]] = VorkathInfoBox.xorDecrypt("",
                "");
        labels[constants[10]] = VorkathInfoBox.desDecrypt("",
                "");
        labels[constants[11]] = VorkathInfoBox.desDecrypt("",
                "");
        labels[constants[0]] = VorkathInfoBox.xorDecrypt("",
                "");
        labels[constants[12]] = VorkathInfoBox.decrypt("",
                "");
        labels[constants[13]] = VorkathInfoBox.decrypt("",
                "");
        labels[constants[14]] = VorkathInfoBox.decrypt("",
                "");
        labels[constants[15]] = VorkathInfoBox.desDecrypt("",
                "");
        labels[constants[16]] = VorkathInfoBox.xorDecrypt("",
                "");
    }

    /**
     * Supplies everything the main rows show: start time, paint flag, current task, kill count,
     * loot value, pending count and status.
     */
    private final SquireVorkathPlugin plugin;
    /**
     * Only read in render, for the debug flag.
     */
    private SquireVorkathConfig config;

    /**
     * Scales a running total to a rate per hour from the plugin start time. For example, 30 kills
     * after 30 minutes gives 30 * 3,600,000 / 1,800,000 = 60; the cast to int truncates any
     * fraction.
     */
    public int perHour(int val) {
        Duration duration = Duration.between(plugin.getStarted(), Instant.now());
        // When no time has elapsed, the ternary yields constants[3] (one), so isZero is false and
        // the division by a zero-millisecond duration is never reached.
        if (isZero(duration.isZero() ? constants[3] : constants[2])) {
            return (int) (val * (double) Duration.ofHours(constants[3]).toMillis() / duration.toMillis());
        }
        return constants[2];
    }

    @Override
    public Dimension render(Graphics2D graphics){
        // isPaintDisabled maps to constants[3] (one), which is non-zero, so the overlay draws
        // nothing while paint is off.
        if (isNonZero(plugin.isPaintDisabled() ? constants[3] : constants[2])) {
            return null;
        }
        // Border and preferred size are set on every frame, before the rows are added in display
        // order.
        panelComponent.setBorder(new Rectangle(constants[0], constants[0], constants[0], constants[0]));
        panelComponent.setPreferredSize(new Dimension(constants[1], constants[2]));
        panelComponent.getChildren().add(TitleComponent.builder()
                .color(ColorScheme.BRAND_ORANGE)
                .text(labels[constants[2]])
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[constants[3]])
                .right(labels[constants[4]])
                .build());

        // The session length comes from the same start instant that perHour uses, so the runtime
        // and the rates agree.
        Duration duration = Duration.between(plugin.getStarted(), Instant.now());
        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[constants[5]])
                .right(Time.format(duration))
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[constants[6]])
                .right(plugin.getManager().getCurrentTask())
                .build());

        // labels[constants[8]] is a format string that takes two arguments: the kill total and its
        // hourly rate.
        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[constants[7]])
                .right(String.format(labels[constants[8]], plugin.getKillCount(), perHour(plugin.getKillCount()))
                )
                .build());

        // The loot total and its hourly rate are each shortened with quantityToRSDecimalStack
        // before being put into the labels[constants[10]] format.
        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[constants[9]])
                .right(String.format(labels[constants[10]], QuantityFormatter.quantityToRSDecimalStack(plugin.getLootValue()), QuantityFormatter.quantityToRSDecimalStack(perHour(plugin.getLootValue())))
                )
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[constants[11]])
                .right(String.format(labels[constants[0]], plugin.getPendingCount())
                )
                .build());

        // String.valueOf prints "null" rather than throwing if the plugin has no status.
        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[constants[12]])
                .right(String.valueOf(plugin.getStatus()))
                .build());

        // constants[3] is one, so findTarget always receives true here.
        final NPC vorkath = npcTracker.findTarget(constants[3] != 0);
        // Debug rows appear only when a target is found and config.debug() is on; debug alone adds
        // nothing while no target exists.
        if (isNotNull(vorkath) && isNonZero(config.debug() ? constants[3] : constants[2])) {
            panelComponent.getChildren().add(LineComponent.builder()
                    .left(labels[constants[13]])
                    .right(String.valueOf(vorkath.getActionFrame()))
                    .build());

            // Elapsed ticks since the tracker's start tick, e.g. client tick 1200 minus start tick
            // 1150 shows 50.
            panelComponent.getChildren().add(LineComponent.builder()
                    .left(labels[constants[14]])
                    .right(String.valueOf(Static.getClient().getTickCount() - npcTracker.getStartTick()))
                    .build());

            panelComponent.getChildren().add(LineComponent.builder()
                    .left(labels[constants[15]])
                    .right(String.valueOf(npcTracker.getTrackedCount()))
                    .build());

            panelComponent.getChildren().add(LineComponent.builder()
                    .left(labels[constants[16]])
                    .right(String.valueOf(npcTracker.getLastHitTick()))
                    .build());
        }

        // Hands the assembled panelComponent to OverlayPanel, which lays it out and returns its
        // size.
        return super.render(graphics);
    }

    /**
     * Built by Guice with the plugin, listener, tracker and config, and pinned to the top-left of
     * the game view.
     */
    @Inject
    public VorkathInfoBox(SquireVorkathPlugin plugin, LootListener lootListener, PluginContext npcTracker, SquireVorkathConfig config){
        this.plugin = plugin;
        this.lootListener = lootListener;
        this.npcTracker = npcTracker;
        this.config = config;
        setPosition(OverlayPosition.TOP_LEFT);
    }
}
