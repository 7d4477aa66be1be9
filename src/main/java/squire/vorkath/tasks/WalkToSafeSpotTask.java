package squire.vorkath.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.vorkath.SquireVorkathConfig;

import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Walking to original safe spot", priority = 25, blocking = true)
public class WalkToSafeSpotTask extends BaseVorkathTask
{
    private static final int npcId = 8058;

    @Inject
    protected WalkToSafeSpotTask(final Client client, final PluginContext vorkathState, final SquireVorkathConfig config)
    {
        super(client, vorkathState, config);
    }

    @Override
    public boolean attackTarget()
    {
        final NPC vorkath = NPCs.getNearest(npcId);

        if (vorkath == null)
        {
            return false;
        }

        final WorldPoint spot = vorkath.getWorldArea().getCenter().dy(-6);

        if (Players.getLocal().getWorldLocation().equals(spot))
        {
            return false;
        }

        Movement.setDestination(spot);

        return true;
    }
}
