package squire.vorkath.tasks;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.vorkath.SquireVorkathConfig;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.unethicalite.api.entities.Projectiles;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Spec", priority = 11)
public class SpecTask extends BaseVorkathTask
{
    private static String[] strings;

    static
    {
        strings = new String[1];
        strings[0] = decryptXorString("", "");
    }

    @Inject
    protected SpecTask(final Client client, final PluginContext vorkathState, final SquireVorkathConfig config)
    {
        super(client, vorkathState, config);
    }

    @Override
    public boolean attackTarget()
    {
        if (vorkathState.findTarget(true) == null)
        {
            return false;
        }

        if (Projectiles.getNearest(1481) != null)
        {
            return false;
        }

        if (vorkathState.isBusy())
        {
            return false;
        }

        if (!Combat.isSpecEnabled() && Combat.getSpecEnergy() >= 50)
        {
            if (vorkathState.getVorkathHealth() < 375)
            {
                return false;
            }

            final Item weapon = Inventory.getFirst(11804, 20370);

            if (weapon != null)
            {
                if (Inventory.isFull())
                {
                    taskHelper.useItem();
                    return true;
                }

                weapon.interact(strings[0]);
            }

            Combat.toggleSpec();
            return true;
        }

        return false;
    }

    // Base64-decodes the text, then XORs it with the repeating key
    private static String decryptXorString(String string, final String key)
    {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (final char c : string.toCharArray())
        {
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(sb);
    }
}
