package squire.vorkath.tasks;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.vorkath.SquireVorkathConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.unethicalite.api.entities.Projectiles;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Inventory;

@TaskDesc(
        name = "Eat",
        priority = 110
)
public class EatFoodTask extends BaseVorkathTask {
	private static int[] intConstants;
	private static String[] stringConstants;

	static {
		initIntConstants();
		initStringConstants();
	}
	@Inject
	protected EatFoodTask(Client client, PluginContext pluginContext, SquireVorkathConfig config) {
		super(client, pluginContext, config);
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static boolean isLessThan(int i, int i2) {
		return i < i2;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isAtMost(int i, int i2) {
		return i <= i2;
	}

	@Override
	public boolean attackTarget() {
		if (isNull(vorkathState.findTarget(intConstants[0] != 0))) {
			return intConstants[1] != 0;
		}

		if (isLessThan(Math.abs(client.getTickCount() - vorkathState.getLastEatTick()), intConstants[2])) {
			return intConstants[1] != 0;
		}

		// skip while a projectile with this id is in flight
		int[] projectileIds = new int[intConstants[0]];
		projectileIds[intConstants[1]] = intConstants[3];
		if (isNotNull(Projectiles.getNearest(projectileIds))) {
			return intConstants[1] != 0;
		}

		Item first = Inventory.getFirst(item -> {
			String expectedAction = stringConstants[intConstants[0]];
			return item.hasAction(actionName -> expectedAction.equals(actionName));
		});
		if (isNull(first)) {
			return intConstants[1] != 0;
		}

		if (isNotNull(vorkathState.getSpecialAttack())) {
			return intConstants[1] != 0;
		}

		int level = Skills.getLevel(Skill.HITPOINTS);
		int eatAtHP = config.eatAtHP();
		int gap = level - eatAtHP;
		// raise the threshold by half of the gap to the real level
		if (isNonZero(vorkathState.shouldEatEarly() ? 1 : 0)) {
			eatAtHP += gap / intConstants[4];
		}

		if (isAtMost(Combat.getCurrentHealth(), eatAtHP)) {
			first.interact(stringConstants[intConstants[1]]);
			vorkathState.setLastActionTick(client.getTickCount());
			vorkathState.setLastEatTick(client.getTickCount());
			return intConstants[0] != 0;
		}

		return intConstants[1] != 0;
	}

	private static void initIntConstants() {
		intConstants = new int[5];
		intConstants[0] = " ".length();
		intConstants[1] = (0x2f ^ 0x77) & ~(0x55 ^ 0xd);
		intConstants[2] = "   ".length();
		intConstants[3] = ~0x6a12 & 0x6fdb;
		intConstants[4] = "  ".length();
	}

	private static void initStringConstants() {
		stringConstants = new String[intConstants[4]];
		stringConstants[intConstants[1]] = decryptDigestKeyed("", "");
		stringConstants[intConstants[0]] = decodeBase64Xor("", "");
	}

	private static String decryptDigestKeyed(String encryptedData, String secretKey) {
		try {
			SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(intConstants[4], key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String decodeBase64Xor(String encodedData, String password) {
		encodedData = new String(Base64.getDecoder().decode(encodedData.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder stringBuilder = new StringBuilder();
		char[] passwordChars = password.toCharArray();
		int passwordIndex = intConstants[1];
		char[] encodedChars = encodedData.toCharArray();
		int encodedCharsLength = encodedChars.length;
		int index = intConstants[1];
		while (isLessThan(index, encodedCharsLength)) {
			char encodedChar = encodedChars[index];
			stringBuilder.append((char) (encodedChar ^ passwordChars[passwordIndex % passwordChars.length]));
			"".length();
			passwordIndex++;
			index++;
			"".length();
			if (null != null) {
				return null;
			}
		}
		return String.valueOf(stringBuilder);
	}
}
