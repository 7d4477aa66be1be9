/*
 * Provides the shared gate and location checks for banking tasks, with subclasses supplying
 * performBanking. run first refreshes the plugin's started flag whenever the player stands in a
 * configured bank region, using whether the selected loadout still needs banking. It then
 * delegates to performBanking only while the plugin is started. Location checks go through the
 * injected RegionUtil, and the small numbers come from a static table built in the class
 * initializer.
 */
package squire.vorkath.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.vorkath.SquireVorkathConfig;
import gg.normetro.vorkath.SquireVorkathPlugin;

import net.runelite.api.Client;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;

@TaskDesc(name = "Banking", priority = 80, blocking = true)
public abstract class BankingTask extends Task
{
    protected final SquireVorkathPlugin plugin;
    protected final SquireVorkathConfig config;
    protected final Client client;

    /**
     * Guice injects fields after the constructor returns, so isAtBank cannot be used from a
     * constructor.
     */
    @Inject
    protected RegionUtil regionUtil;

    protected BankingTask(SquireVorkathPlugin plugin, SquireVorkathConfig config, Client client)
    {
        this.plugin = plugin;
        this.config = config;
        this.client = client;
    }

    // True only inside an instance whose loaded map regions include the region id in constants[1]
    protected boolean isInKnownRegion()
    {
        if (!client.isInInstancedRegion()) {
            return constants[0] != 0;
        }

        int[] mapRegions = client.getMapRegions();
        int length = mapRegions.length;
        int i = constants[0];
        while (isLessThan(i, length)) {
            if (isEqual(mapRegions[i], constants[1])) {
                return constants[2] != 0;
            }
            i++;
        }
        return constants[0] != 0;
    }

    /**
     * True when any region id listed for the configured bank location equals the player's current
     * region id as RegionUtil resolves it, instances included; an empty list gives false.
     */
    protected boolean isAtBank()
    {
        return config
                .bankLocation()
                .getRegionIds()
                .stream()
                .anyMatch(id -> regionUtil.isInRegionId(id));
    }

    protected BankLoadout getSelectedLoadout()
    {
        return config.bankLoadout().selected(BankLoadout.class);
    }

    public int getNoneValue()
    {
        return constants[3];
    }

    @Override
    public boolean run()
    {
        if (isAtBank())
        {
            // Standing at the bank with nothing left to withdraw clears the started flag, which
            // stops run before performBanking.
            plugin.setStarted(getSelectedLoadout().needsToBank());
        }

        if (!plugin.isStarted())
            return constants[0] != 0;

        return performBanking();
    }

    public abstract boolean performBanking();

    private static int[] constants;

    static {
        BankingTask.initConstants();
    }

    private static void initConstants() {
        BankingTask.constants = new int[4];
        // Both XOR terms are 0x25, so constants[0] is 0; constants[2] is 1 and constants[3] is -1,
        // the value getNoneValue returns.
        BankingTask.constants[0] = (0xbe ^ 0x9b) & ~(0x8a ^ 0xaf);
        BankingTask.constants[1] = -(~0x32 & 0x15f3) & (~0 & 0x37ef);
        BankingTask.constants[2] = " ".length();
        BankingTask.constants[3] = -" ".length();
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

}
