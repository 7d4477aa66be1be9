package squire.vorkath.tasks;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.vorkath.SquireVorkathConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;

@TaskDesc(
    name = "Killing zombified spawn",
    priority = 50
)
public class KillZombifiedSpawnTask extends BaseVorkathTask {
   private static String[] strings;
   private static int[] numbers = new int[6];

   @Inject
   protected KillZombifiedSpawnTask(Client client, PluginContext vorkathState, SquireVorkathConfig config) {
      super(client, vorkathState, config);
   }

   // equips the item first, then casts Crumble Undead on the spawn
   @Override
   public boolean attackTarget() {
      boolean done = numbers[0] != 0;
      if (!isZero(this.vorkathState.isIdle() ? 1 : 0)) {
         NPC spawn = this.vorkathState.getTarget();
         if (isNotNull(spawn) && !isNonZero(spawn.isDead() ? 1 : 0) || isNull(Players.getLocal().getInteracting())) {
            if (isNonZero(Inventory.contains(numbers[2]) ? 1 : 0)) {
               Inventory.getFirst(numbers[2]).interact(strings[numbers[0]]);
               "".length();
               if (null != null) {
                  return false;
               }
            } else {
               Inventory.interact((item) -> {
                  return item.getName().toLowerCase().contains(strings[numbers[3]]);
               }, strings[numbers[1]]);
               "".length();
            }

            if (isNull(spawn)) {
               done = numbers[1] != 0;
            } else {
               Magic.cast(SpellBook.Standard.CRUMBLE_UNDEAD, spawn);
               done = numbers[1] != 0;
            }
         } else {
            Movement.setDestination(Players.getLocal().getWorldLocation());
            done = numbers[0] != 0;
         }
      }

      return done;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   // DES key taken from the first bytes of the key's digest
   private static String decryptDes(String str, String key) {
      try {
         SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), numbers[5]), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(numbers[3], secretKey);
         return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   // key is the full digest of the key string
   private static String decrypt(String str, String key) {
      try {
         SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
         Cipher cipher = Cipher.getInstance("");
         cipher.init(numbers[3], secretKey);
         return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   private static void initNumbers() {
      numbers[0] = 0;
      numbers[1] = 1;
      numbers[2] = 4170;
      numbers[3] = 2;
      numbers[4] = 3;
      numbers[5] = 8;
   }

   private static void initStrings() {
      (strings = new String[numbers[4]])[numbers[0]] = decryptDes("", "");
      strings[numbers[1]] = decrypt("", "");
      strings[numbers[3]] = decryptDes("", "");
   }

   static {
      initNumbers();
      initStrings();
   }
}
