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
import net.runelite.api.Skill;
import net.unethicalite.api.entities.Projectiles;
import net.unethicalite.api.items.Inventory;

@TaskDesc(
        name = "Prayer pot",
        priority = 110
)
public class PrayerPotionTask extends BaseVorkathTask {

	private static int[] intConstants;
	private static String[] stringConstants;

	static {
		initIntConstants();
		initStringConstants();
	}

	@Override
	public boolean attackTarget() {
		if (isGreaterThan(client.getBoostedSkillLevel(Skill.PRAYER), intConstants[0])) {
			return intConstants[1] != 0;
		}

		// skip while a projectile with this id is in flight
		int[] projectileIds = new int[intConstants[2]];
		projectileIds[intConstants[1]] = intConstants[3];
		if (isNotNull(Projectiles.getNearest(projectileIds))) {
			return intConstants[1] != 0;
		}

		Item first = Inventory.getFirst((item) -> {
			int matches;
			if (isZero(item.getName().toLowerCase().contains(stringConstants[intConstants[2]]) ? 1 : 0) && !isNonZero(item.getName().toLowerCase().contains(stringConstants[intConstants[4]]) ? 1 : 0)) {
				matches = intConstants[1];
			} else {
				matches = intConstants[2];
			}

			return matches != 0;
		});
		if (isNull(first)) {
			return intConstants[1] != 0;
		}

		first.interact(stringConstants[intConstants[1]]);
		vorkathState.setLastActionTick(client.getTickCount());
		return intConstants[2] != 0;
	}

	private static String decryptDes(String encryptedData, String secretKey) {
		try {
			SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), intConstants[6]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(intConstants[4], key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static void initStringConstants() {
		stringConstants = new String[intConstants[5]];
		stringConstants[intConstants[1]] = decryptDes("", "");
		stringConstants[intConstants[2]] = decryptBlowfish("", "GForK");
		stringConstants[intConstants[4]] = decryptBlowfish("", "");
	}

	private static boolean isGreaterThan(int i, int i2) {
		return i > i2;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	@Inject
	protected PrayerPotionTask(Client client, PluginContext pluginContext, SquireVorkathConfig config) {
		super(client, pluginContext, config);
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static String decryptBlowfish(String encryptedData, String secretKey) {
		try {
			SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(intConstants[4], key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static void initIntConstants() {
		intConstants = new int[7];
		intConstants[0] = 0xd1 ^ 0xc5;
		intConstants[1] = (0xC2 ^ 0x9E) & ~(0x48 ^ 0x14);
		intConstants[2] = " ".length();
		intConstants[3] = -(~0xa & 0x7a1f) & (~2 & 0x7fdf);
		intConstants[4] = "  ".length();
		intConstants[5] = "   ".length();
		intConstants[6] = 0x3c ^ 0x48 ^ (0x41 ^ 0x3d);
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

}
