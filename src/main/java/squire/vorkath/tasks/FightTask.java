package squire.vorkath.tasks;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.vorkath.SquireVorkathConfig;
import gg.normetro.vorkath.SquireVorkathPlugin;

import javax.inject.Inject;

import net.runelite.api.Client;

public abstract class FightTask extends Task {
    private static final int fightRegion;

    protected FightTask(Client client, SquireVorkathConfig config) {
        this.client = client;
        this.config = config;
    }
    private final Client client;
    protected final SquireVorkathConfig config;
    @Inject
    private SquireVorkathPlugin plugin;

    static {
        fightRegion = 9023;
    }

    public abstract boolean attemptEntry();

    @Override
    public boolean run() {
        if (client.isInInstancedRegion()) {
            return false;
        }
        if (plugin.isStarted()) {
            return false;
        }

        // Only try to enter when one of the loaded map regions is the fight region
        boolean inFightRegion = false;
        int[] regions = client.getMapRegions();
        for (int region : regions) {
            if (region == fightRegion) {
                inFightRegion = true;
                break;
            }
        }
        if (inFightRegion && attemptEntry()) {
            return true;
        }
        return false;
    }
}
