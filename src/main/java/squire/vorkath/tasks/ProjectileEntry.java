package squire.vorkath.tasks;

import net.runelite.api.Projectile;
import net.runelite.api.coords.WorldPoint;

public class ProjectileEntry {

    WorldPoint position;
    Projectile projectile;
    int cycle;

    public int getCycle()
    {
        return cycle;
    }

    public ProjectileEntry(Projectile projectile, int cycle, WorldPoint position)
    {
        this.projectile = projectile;
        this.cycle = cycle;
        this.position = position;
    }

    public Projectile getProjectile()
    {
        return projectile;
    }

    public WorldPoint getPosition()
    {
        return position;
    }
}
