package squire.vorkath.tasks;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.vorkath.SquireVorkathConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import lombok.AccessLevel;
import lombok.experimental.FieldDefaults;
import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.items.Inventory;

@FieldDefaults(level = AccessLevel.PRIVATE)
@TaskDesc(name = "Tick eat", priority = 200)
public class TickEatTask extends BaseVorkathTask {

	@Inject
	protected TickEatTask(Client client, PluginContext vorkathState, SquireVorkathConfig config) {
		super(client, vorkathState, config);
	}

	@Override
	public boolean attackTarget() {
		NPC dragonSpawn = NPCs.getNearest(stringConstants[0]);

		if (isNull(dragonSpawn) || dragonSpawn.isDead()) {
			return false;
		}

		if (dragonSpawn.distanceTo(client.getLocalPlayer()) > 1) {
			return false;
		}

		Item food = Inventory.getFirst(item -> item.hasAction(s -> stringConstants[2].equals(s)));
		if (isNull(food)) {
			return false;
		}
		food.interact(stringConstants[1]);

		vorkathState.setLastActionTick(client.getTickCount());

		return false;
	}

	private static final String label;
	private static int[] intConstants;
	private static String[] stringConstants;

	static {
		initIntConstants();
		initStringConstants();
		label = stringConstants[intConstants[3]];
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isZero(int number) {
		return number == 0;
	}

	private static String decodeXor(String string, String key) {
		string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder stringBuilder = new StringBuilder();
		final char[] charArray = key.toCharArray();
		int n = intConstants[1];
		final char[] charArray2 = string.toCharArray();
		final int length = charArray2.length;
		int i = intConstants[1];
		while (isLess(i, length)) {
			stringBuilder.append((char) (charArray2[i] ^ charArray[n % charArray.length]));
			++n;
			++i;
		}
		return String.valueOf(stringBuilder);
	}

	private static String decryptAes(String string, String key) {
		try {
			final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			final Cipher instance = Cipher.getInstance("");
			instance.init(intConstants[2], keySpec);
			return new String(instance.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}

	private static void initIntConstants() {
		intConstants = new int[5];
		intConstants[0] = 1;
		intConstants[1] = 0;
		intConstants[2] = 2;
		intConstants[3] = 3;
		intConstants[4] = 4;
	}

	private static void initStringConstants() {
		stringConstants = new String[intConstants[4]];
		stringConstants[intConstants[1]] = decryptAes("", "");
		stringConstants[intConstants[0]] = decryptAes("", "");
		stringConstants[intConstants[2]] = decodeXor("", "");
		stringConstants[intConstants[3]] = decryptAes("", "");
	}
}
