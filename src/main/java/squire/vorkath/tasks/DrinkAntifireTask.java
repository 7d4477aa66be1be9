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
import net.runelite.api.Item;
import net.unethicalite.api.entities.Projectiles;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.items.Inventory;

@TaskDesc(
        name = "Drinking Antifire Potion",
        priority = 110
)
public class DrinkAntifireTask extends BaseVorkathTask {

	private static int[] intConstants;
	private static String[] stringConstants;

	static {
		initIntConstants();
		initStringConstants();
	}
	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	@Override
	public boolean attackTarget() {
		if (!isZero(Combat.isSuperAntifired() ? 1 : 0) || isNonZero(Combat.isAntifired() ? 1 : 0)) {
			return intConstants[0] != 0;
		}

		if (isNotNull(vorkathState.getSpecialAttack())) {
			return intConstants[0] != 0;
		}

		// skip while a projectile with this id is in flight
		int[] projectileIds = new int[intConstants[1]];
		projectileIds[intConstants[0]] = intConstants[2];
		if (isNotNull(Projectiles.getNearest(projectileIds))) {
			return intConstants[0] != 0;
		}

		Item first = Inventory.getFirst(
				(item) -> (isNonZero(item.getName().toLowerCase().contains(stringConstants[intConstants[1]]) ? 1 : 0) && isNonZero(item.hasAction(stringConstants[intConstants[3]]) ? 1 : 0) ? intConstants[1] : intConstants[0]) != 0);
		if (isNull(first)) {
			return intConstants[0] != 0;
		}

		first.interact(stringConstants[intConstants[0]]);
		vorkathState.setLastActionTick(client.getTickCount());
		return intConstants[1] != 0;
	}
	@Inject
	protected DrinkAntifireTask(Client client, PluginContext pluginContext, SquireVorkathConfig config) {
		super(client, pluginContext, config);
	}

	private static void initIntConstants() {
		intConstants = new int[6];
		intConstants[0] = (0xa5 ^ 0x96 ^ (0xa3 ^ 0x8d)) & (138 + 86 - 135 + 52 ^ 78 + 49 - 11 + 28 ^ -" ".length());
		intConstants[1] = " ".length();
		intConstants[2] = -(~0x2a0 & 0xab5) & (~0x22 & 0xdff);
		intConstants[3] = "  ".length();
		intConstants[4] = "   ".length();
		intConstants[5] = 0x28 ^ 0xa ^ (0x5e ^ 0x74);
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static String decryptDigestKeyed(String encryptedData, String secretKey) {
		try {
			SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(intConstants[3], key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static void initStringConstants() {
		stringConstants = new String[intConstants[4]];
		stringConstants[intConstants[0]] = decryptDesKeyed("", "");
		stringConstants[intConstants[1]] = decryptDigestKeyed("", "");
		stringConstants[intConstants[3]] = decryptDigestKeyed("", "");
	}

	private static String decryptDesKeyed(String encryptedData, String secretKey) {
		try {
			SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), intConstants[5]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(intConstants[3], key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
