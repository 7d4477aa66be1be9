/*
 * Draws tile outlines over the game scene: two caller-supplied sets of world tiles in green and
 * red, plus the player's current walk destination in cyan. Callers push the tile sets through the
 * setters at any time, and render reads whichever sets are current on each frame. Nothing is drawn
 * while debug overlays are disabled or the client is outside an instanced region.
 */
package squire.vorkath.tasks;

import com.google.inject.Inject;

import gg.normetro.vorkath.SquireVorkathConfig;
import gg.normetro.vorkath.SquireVorkathPlugin;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.util.Set;

import net.runelite.api.Perspective;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayLayer;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.OverlayUtil;
import net.unethicalite.client.Static;

public class TileOverlay extends Overlay {
    @Inject
    SquireVorkathConfig config;
    /**
     * Both sets stay null until their setter is called; render treats null as an empty set.
     */
    private Set<WorldPoint> greenTiles;
    private Set<WorldPoint> redTiles;
    private final SquireVorkathPlugin plugin;

    @Inject
    public TileOverlay(SquireVorkathConfig config, SquireVorkathPlugin plugin) {
        this.config = config;
        this.plugin = plugin;
        // The overlay draws above the scene and is positioned dynamically, so polygons land at the
        // tiles' canvas coordinates.
        setLayer(OverlayLayer.ABOVE_SCENE);
        setPosition(OverlayPosition.DYNAMIC);
    }

    public void setGreenTiles(Set<WorldPoint> greenTiles) {
        this.greenTiles = greenTiles;
    }

    public void setRedTiles(Set<WorldPoint> redTiles) {
        this.redTiles = redTiles;
    }

    @Override
    public Dimension render(Graphics2D graphics2D) {
        if (plugin.debugOverlaysDisabled()) return null;
        if (!Static.getClient().isInInstancedRegion()) return null;
        Set<WorldPoint> highlightTiles = this.greenTiles != null ? this.greenTiles : Set.of();
        renderTiles(highlightTiles, graphics2D, Color.green);
        Set<WorldPoint> redTiles = this.redTiles != null ? this.redTiles : Set.of();
        renderTiles(redTiles, graphics2D, Color.RED);
        renderDestination(graphics2D, Color.CYAN);
        // Returning null reports no fixed size, since the drawing follows the scene rather than a
        // box.
        return null;
    }

    public void renderTiles(Set<WorldPoint> tiles, Graphics2D graphics2D, Color color) {
        for(WorldPoint tile : tiles) {
            // A tile outside the loaded scene can give a null local point, and a tile off screen
            // can give a null polygon; either case skips that tile.
            LocalPoint localLocation = LocalPoint.fromWorld(Static.getClient(), tile);
            if (null != localLocation) {
                Polygon tilePoly = Perspective.getCanvasTilePoly(Static.getClient(), localLocation);
                if (tilePoly != null) {
                    OverlayUtil.renderPolygon(graphics2D, tilePoly, color);
                }
            }
        }
    }

    public void renderDestination(Graphics2D graphics, Color color) {
        LocalPoint destinationLocation = Static.getClient().getLocalDestinationLocation();
        if (destinationLocation != null) {
            Polygon polygon = Perspective.getCanvasTilePoly(Static.getClient(), destinationLocation);
            if (polygon != null) {
                // Unlike the tile sets, the destination uses the same colour for fill and border,
                // with a one-pixel stroke.
                OverlayUtil.renderPolygon(graphics, polygon, color, color, new BasicStroke(1));
            }
        }
    }
}
