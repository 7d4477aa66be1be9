/*
 * Withdraws the configured bank loadout as the banking step of the Banking task. performBanking is
 * reached only through BankingTask.run, once the player is at the bank and the plugin is started.
 * It returns true only when the withdrawal succeeds, and false while away from the bank, after
 * closing the bank because nothing is needed, or after the retries fail. Its number and message
 * tables are built in the static initializer before any instance exists.
 */
package squire.vorkath.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.client.util.Log;
import gg.normetro.vorkath.SquireVorkathConfig;
import gg.normetro.vorkath.SquireVorkathPlugin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.runelite.api.Client;
import net.runelite.client.plugins.squire.BankLoadouts;
import net.unethicalite.api.items.Bank;

@TaskDesc(name = "Using Bankloadout", priority = 80, blocking = true)
public class BankLoadoutTask extends BankingTask {

  @Inject
  protected BankLoadoutTask(
      SquireVorkathPlugin plugin,
      SquireVorkathConfig config,
      Client client)
  {
    super(plugin, config, client);
  }

  @Override
  public boolean performBanking() {
    // constants2[0] is 0, so away from the bank this returns false and nothing is withdrawn.
    if (isZero(isAtBank() ? 1 : 0))
      return constants2[0] != 0;

    if (isZero(getSelectedLoadout().needsToBank() ? 1 : 0))
    {
      // The loadout is already satisfied, so the bank interface is closed and the task reports
      // false.
      Bank.close();
      return constants2[0] != 0;
    }

    // constants2[1] evaluates to 0x1e ^ 0x1b = 5, the retry count passed to withdrawWithRetries.
    Boolean result = BankLoadouts.withdrawWithRetries(getSelectedLoadout(), constants2[1]);

    if (isZero(result ? 1 : 0))
    {
      // The failure message comes from strings[0], filled by initStrings, and the task again
      // reports false.
      Log.info(strings[constants2[0]]);
      return constants2[0] != 0;
    }

    // constants2[2] is 1, so only a successful withdrawal returns true.
    return constants2[2] != 0;
  }

  private static String decodeString(String encoded, String key) {
    // Decoding is Base64 first; each character is then XORed with the key character at the same
    // position modulo the key length, so the key repeats over longer input.
    encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    StringBuilder decoded = new StringBuilder();
    char[] keyChars = key.toCharArray();
    int keyIndex = constants2[0];
    char[] encodedChars = encoded.toCharArray();
    int encodedLength = encodedChars.length;
    int c = constants2[0];

    while (isLessThan(c, encodedLength)) {
      char encodedChar = encodedChars[c];
      char decodedChar = (char) (encodedChar ^ keyChars[keyIndex % keyChars.length]);

      decoded.append(decodedChar);

      keyIndex++;
      c++;
    }

    return String.valueOf(decoded);
  }

  private static boolean isLessThan(int a, int b) {
    return a < b;
  }

  private static boolean isZero(int a) {
    return a == 0;
  }

  private static String[] strings;

  private static int[] constants2;

  static {
    // initIntConstants must run before initStrings, which sizes its array from constants2[2] and
    // indexes it with constants2[0].
    BankLoadoutTask.initIntConstants();
    BankLoadoutTask.initStrings();
  }

  private static void initStrings() {
    BankLoadoutTask.strings = new String[constants2[2]];
    BankLoadoutTask.strings[constants2[0]] = decodeString("", "");
  }

  private static void initIntConstants() {
    BankLoadoutTask.constants2 = new int[3];
    // Both XOR terms equal 0x4c, so this is 0x4c & ~0x4c = 0.
    BankLoadoutTask.constants2[0] = (0x1c ^ 0x50) & ~(0x1d ^ 0x51);
    BankLoadoutTask.constants2[1] = 0x1e ^ 0x1b;
    BankLoadoutTask.constants2[2] = " ".length();
  }

}
