package squire.vorkath.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.vorkath.SquireVorkathConfig;
import gg.normetro.vorkath.SquireVorkathPlugin;

import net.runelite.api.Client;

@TaskDesc(
        name = "Opening bank",
        priority = 75,
        blocking = true
)
public class OpenBankTask extends BankingTask
{
    private static int[] constants;

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    @Override
    public boolean performBanking()
    {
        if (isZero(this.isAtBank() ? 1 : 0))
        {
            return constants[0] != 0;
        }
        return constants[0] != 0;
    }

    @Inject
    protected OpenBankTask(final SquireVorkathPlugin squireVorkathPlugin, final SquireVorkathConfig squireVorkathConfig, final Client client)
    {
        super(squireVorkathPlugin, squireVorkathConfig, client);
    }

    private static void initConstants()
    {
        (constants = new int[1])[0] = (0x4B ^ 0x4) & ~(0x51 ^ 0x1E);
    }

    static
    {
        initConstants();
    }
}
