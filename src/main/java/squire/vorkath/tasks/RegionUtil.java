/*
 * Resolves where the local player is in map-region terms, treating instanced areas through their
 * template coordinates. getRegionId is the base that isInRegionId compares against. isInMapRegions
 * instead checks the set of regions the client currently has loaded. findClosestTile maps a region
 * point onto its copies in the current instance and picks the nearest one on the player's plane.
 */
package squire.vorkath.tasks;

import java.util.Comparator;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.runelite.api.Client;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.coords.RegionPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.client.Static;

@Singleton
public class RegionUtil
{
    @Inject
    private Client client;

    public int getRegionId()
    {
        WorldPoint worldLocation = client.getLocalPlayer().getWorldLocation();
        LocalPoint localLocation = client.getLocalPlayer().getLocalLocation();

        // Inside an instance the world location points at the instance copy, so the local position
        // is mapped back to the template tile to get a stable region id.
        if (client.isInInstancedRegion()) {
            WorldPoint instanceLocation = WorldPoint.fromLocalInstance(client, localLocation);
            return instanceLocation.getRegionID();
        }

        return worldLocation.getRegionID();
    }

    public WorldPoint findClosestTile(RegionPoint point)
    {
        Client api = Static.getClient();

        // toLocalInstance can yield several copies of the point; only those on the current plane
        // are kept, and the nearest to the local player is returned, or null when none lie on this
        // plane.
        return WorldPoint.toLocalInstance(api, point.toWorld())
                .stream()
                .filter(t -> {
                    int n;
                    if (((t.getPlane() == api.getPlane()) ? 1 : 0) != 0) {
                        n = constants[1];
                    } else {
                        n = constants[0];
                    }
                    return n != 0;
                })
                .min(Comparator.comparingInt((WorldPoint p) -> p.distanceTo(Players.getLocal())))
                .orElse(null);
    }

    public boolean isInRegionId(int regionId)
    {
        int n;
        if (((this.getRegionId() == regionId) ? 1 : 0) != 0) {
            n = constants[1];
        } else {
            n = constants[0];
        }
        return n != 0;
    }

    public boolean isInMapRegions(int regionId)
    {
        // True if any loaded region equals regionId; an empty array gives false.
        int[] ids = client.getMapRegions();
        int len = ids.length;
        int i = constants[0];

        while (i < len) {
            if (ids[i] == regionId)
                return constants[1] != 0;
            i++;
        }
        return constants[0] != 0;
    }

    private static int[] constants;

    static {
        RegionUtil.initConstants();
    }

    private static void initConstants() {
        RegionUtil.constants = new int[2];
        // Both XOR terms are 0x61, so constants[0] is 0 and constants[1] is 1, giving the false
        // and true results above.
        RegionUtil.constants[0] = (0x4e ^ 0x2f) & ~(0x77 ^ 0x16);
        RegionUtil.constants[1] = " ".length();
    }

}
