package squire.vorkath.tasks;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.vorkath.SquireVorkathConfig;
import gg.normetro.vorkath.SquireVorkathPlugin;

import javax.inject.Inject;

import net.runelite.api.Client;

public abstract class VorkathBaseTask extends Task {
   private final Client client;
   protected final SquireVorkathConfig config;
   @Inject
   private SquireVorkathPlugin plugin;
   private static final int firstRellekkaRegion = 10553;
   public static final int secondRellekkaRegion = 10552;

   protected VorkathBaseTask(Client client, SquireVorkathConfig config) {
      this.client = client;
      this.config = config;
   }

   public boolean run() {
      if(this.isNonZero(this.client.isInInstancedRegion()?1:0)) {
         return "".length() != 0;
      } else if(this.isNonZero(this.plugin.isStarted()?1:0)) {
         return "".length() != 0;
      } else {
         boolean inRegion = "".length() != 0;
         int[] regions;
         int count = (regions = this.client.getMapRegions()).length;

         int region;
         for(int index = "".length(); this.isLessThan(index, count); ++index) {
            region = regions[index];
            if(!this.isNotEqual(region, firstRellekkaRegion) || this.isEqual(region, secondRellekkaRegion)) {
               inRegion = " ".length() != 0;
               break;
            }
         }

         return inRegion && this.boardBoat();
      }
   }

   public abstract boolean boardBoat();

   private boolean isNonZero(int value) {
      return value != 0;
   }

   private boolean isEqual(int left, int right) {
      return left == right;
   }

   private boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private boolean isLessThan(int left, int right) {
      return left < right;
   }
}
