package squire.vorkath.tasks;

import com.google.inject.Inject;
import com.openosrs.client.game.WorldLocation;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.vorkath.SquireVorkathConfig;
import gg.normetro.vorkath.SquireVorkathPlugin;

import net.runelite.api.Client;
import net.unethicalite.api.game.House;
import net.unethicalite.api.movement.Movement;

@TaskDesc(
        name = "Walking to bank",
        priority = 79
)
public class WalkToBankTask extends BankingTask
{
    private static int[] constants;

    static
    {
        initConstants();
    }

    @Override
    public boolean performBanking()
    {
        return constants[0] != 0;
    }

    private static boolean isNotNull(Object object)
    {
        return object != null;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    private static void initConstants()
    {
        (constants = new int[2])[0] = (0x1E ^ 0x5A ^ (0xB8 ^ 0xAE)) & (0x3C ^ 0x49 ^ (0x2B ^ 0xC) ^ -" ".length());
        WalkToBankTask.constants[1] = " ".length();
    }

    @Override
    public boolean run()
    {
        if (isNonZero(this.isInKnownRegion() ? 1 : 0))
        {
            return constants[0] != 0;
        }
        else if (isZero(this.plugin.isStarted() ? 1 : 0))
        {
            return constants[0] != 0;
        }
        else if (isNonZero(this.isAtBank() ? 1 : 0))
        {
            return constants[0] != 0;
        }
        // The house task handles leaving through the jewellery box
        else if (isNonZero(House.isInside() ? 1 : 0) && isNotNull(House.getJewelryBox()))
        {
            return constants[0] != 0;
        }
        else if (isZero(Movement.shouldWalk() ? 1 : 0))
        {
            return constants[1] != 0;
        }
        else
        {
            Movement.walkTo(WorldLocation.FEROX_ENCLAVE.getWorldArea().getCenter());
            "".length();
            return constants[1] != 0;
        }
    }

    @Inject
    protected WalkToBankTask(final SquireVorkathPlugin squireVorkathPlugin, final SquireVorkathConfig squireVorkathConfig, final Client client)
    {
        super(squireVorkathPlugin, squireVorkathConfig, client);
    }
}
