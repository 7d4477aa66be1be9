package squire.vorkath.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.vorkath.SquireVorkathConfig;
import gg.normetro.vorkath.SquireVorkathPlugin;

import net.runelite.api.Client;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.widgets.Dialog;

@TaskDesc(
        name = "Teleporting to Relleka",
        priority = 5
)
public class TeleportToRellekaTask extends BankingTask
{
    public static final int PRIORITY;
    private static int[] constants;

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    @Inject
    protected TeleportToRellekaTask(final SquireVorkathPlugin squireVorkathPlugin, final SquireVorkathConfig squireVorkathConfig, final Client client)
    {
        super(squireVorkathPlugin, squireVorkathConfig, client);
    }

    @Override
    public boolean performBanking()
    {
        if (isNonZero(this.getSelectedLoadout().needsToBank() ? 1 : 0))
        {
            return TeleportToRellekaTask.constants[1] != 0;
        }
        if (isNonZero(Bank.isOpen() ? 1 : 0))
        {
            return TeleportToRellekaTask.constants[1] != 0;
        }
        if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0))
        {
            Dialog.enterAmount(TeleportToRellekaTask.constants[1]);
        }
        return TeleportToRellekaTask.constants[2] != 0;
    }

    private static void initConstants()
    {
        (constants = new int[3])[0] = -(~0x3B41 & 0x3FF7) & (~0 & 0x37FF);
        TeleportToRellekaTask.constants[1] = (0xBE ^ 0xC0 ^ (0x3D ^ 0x1B)) & (0x10 ^ 0x5E ^ (0x20 ^ 0x36) ^ -" ".length());
        TeleportToRellekaTask.constants[2] = " ".length();
    }

    @Override
    public int getNoneValue()
    {
        return TeleportToRellekaTask.constants[0];
    }

    static
    {
        initConstants();
        PRIORITY = TeleportToRellekaTask.constants[0];
    }
}
