package squire.vorkath.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.vorkath.SquireVorkathConfig;
import gg.normetro.vorkath.SquireVorkathPlugin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.runelite.api.Client;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;

@TaskDesc(
        name = "Entering portal",
        priority = 1000,
        blocking = true
)
public class EnterPortalTask extends BankingTask
{
    private static String[] strings;
    private static int[] constants;

    static
    {
        initConstants();
        initStrings();
    }

    private static void initStrings()
    {
        strings = new String[constants[1]];

        strings[constants[0]] = decryptXor("", "");
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isNull(Object object)
    {
        return object == null;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    private static boolean isNotPositive(int value)
    {
        return value <= 0;
    }

    private static boolean isLess(int left, int right)
    {
        return left < right;
    }

    private static boolean isAtLeast(int left, int right)
    {
        return left >= right;
    }

    // Base64-decodes the input and XORs it with the repeating key
    private static String decryptXor(String encoded, String key)
    {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        final char[] encodedChars = encoded.toCharArray();
        final int length = encodedChars.length;
        int i = constants[0];
        while (isLess(i, length))
        {
            final char c = encodedChars[i];
            sb.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            "".length();
            ++keyIndex;
            ++i;
            "".length();
            if (" ".length() > "  ".length())
            {
                return null;
            }
        }
        return String.valueOf(sb);
    }

    private static void initConstants()
    {
        (constants = new int[3])[0] = (0x60 ^ 0x5E) & ~(0x2F ^ 0x11);
        EnterPortalTask.constants[1] = " ".length();
        EnterPortalTask.constants[2] = -(~0x6008 & 0x77C9) & (~0x2A & 0x7FFF);
    }

    @Inject
    protected EnterPortalTask(final SquireVorkathPlugin squireVorkathPlugin, final SquireVorkathConfig squireVorkathConfig, final Client client)
    {
        super(squireVorkathPlugin, squireVorkathConfig, client);
    }

    @Override
    public boolean performBanking()
    {
        return constants[0] != 0;
    }

    @Override
    public boolean run()
    {
        if (isZero(this.plugin.isStarted() ? 1 : 0) && !isZero(this.isAtBank() ? 1 : 0))
        {
            final TileObject nearest = TileObjects.getNearest(constants[2]);
            if (isNull(nearest))
            {
                return constants[0] != 0;
            }
            if (isNonZero(this.getSelectedLoadout().needsToBank() ? 1 : 0))
            {
                return constants[0] != 0;
            }
            // Health and prayer are already full, so the portal is not needed
            if (isNotPositive(Combat.getMissingHealth()) && isAtLeast(Skills.getBoostedLevel(Skill.PRAYER), Skills.getLevel(Skill.PRAYER)))
            {
                this.plugin.setStarted(constants[0] != 0);
                return constants[0] != 0;
            }
            nearest.interact(strings[constants[0]]);
            return constants[1] != 0;
        }
        else
        {
            return constants[0] != 0;
        }
    }
}
