package squire.vorkath.tasks;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.vorkath.SquireVorkathConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import lombok.AccessLevel;
import lombok.experimental.FieldDefaults;
import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.events.VarbitChanged;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.entities.Projectiles;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.items.Inventory;

@FieldDefaults(level = AccessLevel.PRIVATE)
@TaskDesc(name = "Venom", priority = 110, register = true)
public class VenomTask extends BaseVorkathTask {

	private static final Duration cooldown = Duration.ofSeconds(5);
	private Instant lastVenomTime;

	@Inject
	protected VenomTask(Client client, PluginContext vorkathState, SquireVorkathConfig config) {
		super(client, vorkathState, config);
	}

	@Subscribe
	public void onVarbitChanged(VarbitChanged event) {
		if (event.getVarpId() != intConstants[3]) {
			return;
		}

		lastVenomTime = Instant.now();
	}

	@Override
	public boolean attackTarget() {
		boolean isVenomed = Combat.isVenomed() || Combat.isPoisoned();

		if (!isVenomed || lastVenomTime == null) {
			return false;
		}

		if (Duration.between(lastVenomTime, Instant.now()).toSeconds() < cooldown.toSeconds()) {
			return false;
		}

		// Wait while the projectile is still around
		if (isNotNull(Projectiles.getNearest(intConstants[2]))) {
			return false;
		}

		Item cure = Inventory.getFirst(item ->
				(item.getName().toLowerCase().contains(stringConstants[1])
						|| item.getName().contains(stringConstants[2])
						|| item.getName().toLowerCase().contains(stringConstants[3]))
						&& item.hasAction(stringConstants[4])
		);

		if (isNull(cure)) {
			return false;
		}
		cure.interact(stringConstants[0]);

		vorkathState.setLastActionTick(client.getTickCount());

		return true;
	}

	private static int[] intConstants;
	private static String[] stringConstants;

	private static int compareLong(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private static boolean isNegative(int number) {
		return number < 0;
	}

	static {
		initIntConstants();
		initStringConstants();
	}

	private static boolean equals(int a, int b) {
		return a == b;
	}

	private static boolean isZero(int number) {
		return number == 0;
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isNonZero(int number) {
		return number != 0;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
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
			instance.init(intConstants[4], keySpec);
			return new String(instance.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static void initStringConstants() {
		stringConstants = new String[intConstants[7]];
		stringConstants[intConstants[1]] = decodeXor("", "");
		stringConstants[intConstants[0]] = decryptAes("", "");
		stringConstants[intConstants[4]] = decryptAes("", "");
		stringConstants[intConstants[5]] = decryptAes("", "");
		stringConstants[intConstants[6]] = decryptAes("", "");
	}

	private static void initIntConstants() {
		intConstants = new int[8];
		intConstants[0] = 1;
		intConstants[1] = 0;
		intConstants[2] = 1481;
		intConstants[3] = 102;
		intConstants[4] = 2;
		intConstants[5] = 3;
		intConstants[6] = 4;
		intConstants[7] = 5;
	}
}
