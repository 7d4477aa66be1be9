package squire.vorkath.tasks;

import gg.normetro.client.plugins.fw.TaskDesc;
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
import net.runelite.api.GameState;
import net.runelite.api.TileObject;
import net.runelite.api.events.AnimationChanged;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.House;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

@TaskDesc(
        name = "Handling house",
        priority = 84,
        register = true,
        blocking = true
)
public class HouseTask extends BankingTask
{
    private int counter;
    private boolean animationSeen;
    private static int[] constants;
    private static String[] strings;

    static
    {
        initConstants();
        initStrings();
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isNull(Object object)
    {
        return object == null;
    }

    @Override
    public boolean performBanking()
    {
        return HouseTask.constants[0] != 0;
    }

    private static boolean isEqual(int left, int right)
    {
        return left == right;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    private static void initConstants()
    {
        (constants = new int[7])[0] = (0xFB ^ 0x99) & ~(0x29 ^ 0x4B);
        HouseTask.constants[1] = ~0x7C90 & 0x7EDE;
        HouseTask.constants[2] = 0x79 ^ 0x4A;
        HouseTask.constants[3] = " ".length();
        HouseTask.constants[4] = -(~0x488 & 0x25BD) & (~0x242 & 0x3FFF);
        HouseTask.constants[5] = "  ".length();
        HouseTask.constants[6] = 0x9F ^ 0x97;
    }

    private static void initStrings()
    {
        (strings = new String[HouseTask.constants[5]])[HouseTask.constants[0]] = decryptDes("", "");
        HouseTask.strings[HouseTask.constants[3]] = decryptBlowfish("", "");
    }

    private static boolean isSame(final Object first, final Object second)
    {
        return first == second;
    }

    private static boolean isNotNull(final Object object)
    {
        return object != null;
    }

    @Subscribe
    public void onAnimationChanged(final AnimationChanged animationChanged)
    {
        if (isEqual(animationChanged.getActor().getAnimation(), HouseTask.constants[4]))
        {
            this.animationSeen = (HouseTask.constants[3] != 0);
        }
    }

    @Override
    public boolean run()
    {
        if (isZero(this.isInKnownRegion() ? 1 : 0) && !isZero(this.getSelectedLoadout().needsToBank() ? 1 : 0))
        {
            if (isNonZero(this.isAtBank() ? 1 : 0))
            {
                return HouseTask.constants[0] != 0;
            }
            else
            {
                if (isZero(House.isInside() ? 1 : 0))
                {
                    return HouseTask.constants[0] != 0;
                }
                if (isNonZero(Players.getLocal().isIdle() ? 1 : 0) && !isSame(Static.getClient().getGameState(), GameState.LOADING))
                {
                    if (isNonZero(House.isPoolDrinkUseful() ? 1 : 0))
                    {
                        return House.drinkFromPool();
                    }
                    if (isNull(House.getJewelryBox()))
                    {
                        return HouseTask.constants[0] != 0;
                    }
                    // The jewellery box interface is open: pick a destination by key
                    if (isNonZero(Widgets.isVisible(Widgets.get(HouseTask.constants[1], HouseTask.constants[0])) ? 1 : 0))
                    {
                        Keyboard.type((char)HouseTask.constants[2]);
                        return HouseTask.constants[3] != 0;
                    }
                    final TileObject nearest = TileObjects.getNearest(tileObject -> {
                        int matches;
                        if (isNotNull(tileObject.getName()) && isNonZero(tileObject.getName().contains(HouseTask.strings[HouseTask.constants[3]]) ? 1 : 0))
                        {
                            matches = HouseTask.constants[3];
                            "".length();
                            if ((0x61 ^ 0x64) <= 0)
                            {
                                return ((0xB5 ^ 0xAD) & ~(0x86 ^ 0x9E) & 1) != 0;
                            }
                        }
                        else
                        {
                            matches = HouseTask.constants[0];
                        }
                        return (isEqual(matches, HouseTask.constants[3]) ? 1 : 0) != 0;
                    });
                    if (isNotNull(nearest))
                    {
                        nearest.interact(HouseTask.strings[HouseTask.constants[0]]);
                        return HouseTask.constants[3] != 0;
                    }
                    return HouseTask.constants[0] != 0;
                }
                else
                {
                    return HouseTask.constants[0] != 0;
                }
            }
        }
        else
        {
            return HouseTask.constants[0] != 0;
        }
    }

    @Inject
    protected HouseTask(final SquireVorkathPlugin squireVorkathPlugin, final SquireVorkathConfig squireVorkathConfig, final Client client)
    {
        super(squireVorkathPlugin, squireVorkathConfig, client);
    }

    private static String decryptDes(final String encoded, final String key)
    {
        try
        {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), HouseTask.constants[6]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(HouseTask.constants[5], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptBlowfish(final String encoded, final String key)
    {
        try
        {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(HouseTask.constants[5], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
}
