/*
 * Builds a fixed set of 71 named options once, in the static initializer, and exposes them as the
 * ENTRY_ constants and the ordered list VALUES. Each option has a label fixed at construction and
 * two mutable flags, active and hidden. Labels come from valueTable, which is filled by three
 * helpers that turn Base64 input plus a key string into text: two use a cipher and one uses a
 * repeating XOR. indexTable maps every number the class uses to itself, so it must be filled
 * first, then valueTable, then the constants, and VALUES last.
 */
package squire.vorkath.tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Each instance is one option whose label cannot change after construction while both flags can.
 * The shared constants are the same objects that sit in VALUES, so a flag set through one is seen
 * through the other.
 */
public class OptionValue {

	/**
	 * Set once by the constructor; for a slot whose cipher helper failed this holds null, because
	 * those helpers return null instead of throwing.
	 */
	private final String label;
	/**
	 * Starts true for ENTRY_00 through ENTRY_06 and false for every later entry, as chosen in the
	 * static initializer.
	 */
	private boolean active;
	/**
	 * Holds all 71 constants, each exactly once, but not in constant-number order: positions 0-6
	 * hold ENTRY_00-ENTRY_06, positions 7-31 hold ENTRY_46-ENTRY_70, and positions 32-70 hold
	 * ENTRY_07-ENTRY_45.
	 */
	public static final List<OptionValue> VALUES;
	/**
	 * Starts with the same value as active for every constant, since the static initializer passes
	 * one expression for both flags.
	 */
	private boolean hidden;

	/**
	 * Each constant gets its label from the valueTable slot with its own number, so ENTRY_15 takes
	 * valueTable[15].
	 */
	public static final OptionValue ENTRY_00;
	public static final OptionValue ENTRY_01;
	public static final OptionValue ENTRY_02;
	public static final OptionValue ENTRY_03;
	public static final OptionValue ENTRY_04;
	public static final OptionValue ENTRY_05;
	public static final OptionValue ENTRY_06;
	/**
	 * First constant built with both flags false; ENTRY_00 to ENTRY_06 above start with both true.
	 */
	public static final OptionValue ENTRY_07;
	public static final OptionValue ENTRY_08;
	public static final OptionValue ENTRY_09;
	public static final OptionValue ENTRY_10;
	public static final OptionValue ENTRY_11;
	public static final OptionValue ENTRY_12;
	public static final OptionValue ENTRY_13;
	public static final OptionValue ENTRY_14;
	public static final OptionValue ENTRY_15;
	public static final OptionValue ENTRY_16;
	public static final OptionValue ENTRY_17;
	public static final OptionValue ENTRY_18;
	public static final OptionValue ENTRY_19;
	public static final OptionValue ENTRY_20;
	public static final OptionValue ENTRY_21;
	public static final OptionValue ENTRY_22;
	public static final OptionValue ENTRY_23;
	public static final OptionValue ENTRY_24;
	public static final OptionValue ENTRY_25;
	public static final OptionValue ENTRY_26;
	public static final OptionValue ENTRY_27;
	public static final OptionValue ENTRY_28;
	public static final OptionValue ENTRY_29;
	public static final OptionValue ENTRY_30;
	public static final OptionValue ENTRY_31;
	public static final OptionValue ENTRY_32;
	public static final OptionValue ENTRY_33;
	public static final OptionValue ENTRY_34;
	public static final OptionValue ENTRY_35;
	public static final OptionValue ENTRY_36;
	public static final OptionValue ENTRY_37;
	public static final OptionValue ENTRY_38;
	public static final OptionValue ENTRY_39;
	public static final OptionValue ENTRY_40;
	public static final OptionValue ENTRY_41;
	public static final OptionValue ENTRY_42;
	public static final OptionValue ENTRY_43;
	public static final OptionValue ENTRY_44;
	public static final OptionValue ENTRY_45;
	/**
	 * Although numbered 46, this constant sits at position 7 of VALUES, the start of the block
	 * that runs through ENTRY_70.
	 */
	public static final OptionValue ENTRY_46;
	public static final OptionValue ENTRY_47;
	public static final OptionValue ENTRY_48;
	public static final OptionValue ENTRY_49;
	public static final OptionValue ENTRY_50;
	public static final OptionValue ENTRY_51;
	public static final OptionValue ENTRY_52;
	public static final OptionValue ENTRY_53;
	public static final OptionValue ENTRY_54;
	public static final OptionValue ENTRY_55;
	public static final OptionValue ENTRY_56;
	public static final OptionValue ENTRY_57;
	public static final OptionValue ENTRY_58;
	public static final OptionValue ENTRY_59;
	public static final OptionValue ENTRY_60;
	public static final OptionValue ENTRY_61;
	public static final OptionValue ENTRY_62;
	public static final OptionValue ENTRY_63;
	public static final OptionValue ENTRY_64;
	public static final OptionValue ENTRY_65;
	public static final OptionValue ENTRY_66;
	public static final OptionValue ENTRY_67;
	public static final OptionValue ENTRY_68;
	public static final OptionValue ENTRY_69;
	public static final OptionValue ENTRY_70;
	/**
	 * Has 71 slots, one label per constant, filled only by initValueTable and read only while the
	 * constants are built.
	 */
	private static String[] valueTable;
	/**
	 * Has 72 slots and slot n holds n, so indexTable[n] is simply n; the class reads every array
	 * index, array length, key length and cipher mode through it, which is why it must be filled
	 * before anything else runs.
	 */
	private static int[] indexTable;

	// Every slot holds its own index
	private static void initIndexTable() {
		// Size 72 gives slot 71 the value 71, which later sets the length of both valueTable and
		// the VALUES array; changing any slot here would shift every lookup that goes through it.
		indexTable = new int[72];
		indexTable[0] = 0;
		indexTable[1] = 1;
		indexTable[2] = 2;
		indexTable[3] = 3;
		indexTable[4] = 4;
		indexTable[5] = 5;
		indexTable[6] = 6;
		indexTable[7] = 7;
		indexTable[8] = 8;
		indexTable[9] = 9;
		indexTable[10] = 10;
		indexTable[11] = 11;
		indexTable[12] = 12;
		indexTable[13] = 13;
		indexTable[14] = 14;
		indexTable[15] = 15;
		indexTable[16] = 16;
		indexTable[17] = 17;
		indexTable[18] = 18;
		indexTable[19] = 19;
		indexTable[20] = 20;
		indexTable[21] = 21;
		indexTable[22] = 22;
		indexTable[23] = 23;
		indexTable[24] = 24;
		indexTable[25] = 25;
		indexTable[26] = 26;
		indexTable[27] = 27;
		indexTable[28] = 28;
		indexTable[29] = 29;
		indexTable[30] = 30;
		indexTable[31] = 31;
		indexTable[32] = 32;
		indexTable[33] = 33;
		indexTable[34] = 34;
		indexTable[35] = 35;
		indexTable[36] = 36;
		indexTable[37] = 37;
		indexTable[38] = 38;
		indexTable[39] = 39;
		indexTable[40] = 40;
		indexTable[41] = 41;
		indexTable[42] = 42;
		indexTable[43] = 43;
		indexTable[44] = 44;
		indexTable[45] = 45;
		indexTable[46] = 46;
		indexTable[47] = 47;
		indexTable[48] = 48;
		indexTable[49] = 49;
		indexTable[50] = 50;
		indexTable[51] = 51;
		indexTable[52] = 52;
		indexTable[53] = 53;
		indexTable[54] = 54;
		indexTable[55] = 55;
		indexTable[56] = 56;
		indexTable[57] = 57;
		indexTable[58] = 58;
		indexTable[59] = 59;
		indexTable[60] = 60;
		indexTable[61] = 61;
		indexTable[62] = 62;
		indexTable[63] = 63;
		indexTable[64] = 64;
		indexTable[65] = 65;
		indexTable[66] = 66;
		indexTable[67] = 67;
		indexTable[68] = 68;
		indexTable[69] = 69;
		indexTable[70] = 70;
		indexTable[71] = 71;
	}

	/**
	 * Needs indexTable already filled, because both the array length and each slot index come from
	 * it. Each of slots 0-70 is written once by one of the three helpers, and the helper chosen
	 * for a slot must match how that slot's input was produced.
	 */
	private static void initValueTable() {
		// indexTable[71] is 71, so valid slots are 0 to 70 and a write to slot 71 would throw
		// ArrayIndexOutOfBoundsException.
		valueTable = new String[indexTable[71]];
		// A cipher helper that fails leaves null in its slot and the class still loads, but an
		// exception from decodeXor is not caught and would abort the static initializer with
		// ExceptionInInitializerError.
		valueTable[indexTable[0]] = decryptFullKey("", "");
		valueTable[indexTable[1]] = decryptDes("", "");
		valueTable[indexTable[2]] = decryptDes("", "");
		valueTable[indexTable[3]] = decryptFullKey("", "");
		valueTable[indexTable[4]] = decodeXor("", "");
		valueTable[indexTable[5]] = decryptDes("", "");
		valueTable[indexTable[6]] = decryptFullKey("", "");
		valueTable[indexTable[7]] = decodeXor("", "");
		valueTable[indexTable[8]] = decodeXor("", "");
		valueTable[indexTable[9]] = decryptFullKey("", "");
		valueTable[indexTable[10]] = decryptDes("", "");
		valueTable[indexTable[11]] = decryptDes("", "");
		valueTable[indexTable[12]] = decryptDes("", "");
		valueTable[indexTable[13]] = decryptFullKey("", "");
		valueTable[indexTable[14]] = decryptDes("", "");
		valueTable[indexTable[15]] = decodeXor("", "");
		valueTable[indexTable[16]] = decryptDes("", "");
		valueTable[indexTable[17]] = decodeXor("", "");
		valueTable[indexTable[18]] = decryptDes("", "");
		valueTable[indexTable[19]] = decodeXor("", "");
		valueTable[indexTable[20]] = decodeXor("", "");
		valueTable[indexTable[21]] = decodeXor("", "");
		valueTable[indexTable[22]] = decodeXor("", "");
		valueTable[indexTable[23]] = decryptDes("", "");
		valueTable[indexTable[24]] = decryptDes("", "");
		valueTable[indexTable[25]] = decodeXor("", "");
		valueTable[indexTable[26]] = decodeXor("", "");
		valueTable[indexTable[27]] = decodeXor("", "");
		valueTable[indexTable[28]] = decodeXor("", "");
		valueTable[indexTable[29]] = decodeXor("", "");
		valueTable[indexTable[30]] = decryptDes("", "");
		valueTable[indexTable[31]] = decryptFullKey("", "");
		valueTable[indexTable[32]] = decodeXor("", "");
		valueTable[indexTable[33]] = decryptFullKey("", "");
		valueTable[indexTable[34]] = decryptDes("", "");
		valueTable[indexTable[35]] = decodeXor("", "");
		valueTable[indexTable[36]] = decryptFullKey("", "");
		valueTable[indexTable[37]] = decryptDes("", "");
		valueTable[indexTable[38]] = decodeXor("", "");
		valueTable[indexTable[39]] = decryptDes("", "");
		valueTable[indexTable[40]] = decodeXor("", "");
		valueTable[indexTable[41]] = decryptDes("", "");
		valueTable[indexTable[42]] = decryptDes("", "");
		valueTable[indexTable[43]] = decodeXor("", "");
		valueTable[indexTable[44]] = decryptDes("", "");
		valueTable[indexTable[45]] = decryptDes("", "");
		valueTable[indexTable[46]] = decodeXor("", "");
		valueTable[indexTable[47]] = decryptFullKey("", "");
		valueTable[indexTable[48]] = decodeXor("", "");
		valueTable[indexTable[49]] = decodeXor("", "");
		valueTable[indexTable[50]] = decryptFullKey("", "");
		valueTable[indexTable[51]] = decodeXor("", "");
		valueTable[indexTable[52]] = decryptDes("", "");
		valueTable[indexTable[53]] = decryptDes("", "");
		valueTable[indexTable[54]] = decryptFullKey("", "");
		valueTable[indexTable[55]] = decodeXor("", "");
		valueTable[indexTable[56]] = decodeXor("", "");
		valueTable[indexTable[57]] = decodeXor("", "");
		valueTable[indexTable[58]] = decryptFullKey("", "");
		valueTable[indexTable[59]] = decodeXor("", "");
		valueTable[indexTable[60]] = decodeXor("", "");
		valueTable[indexTable[61]] = decryptFullKey("", "");
		valueTable[indexTable[62]] = decryptFullKey("", "");
		valueTable[indexTable[63]] = decryptFullKey("", "");
		valueTable[indexTable[64]] = decryptDes("", "");
		valueTable[indexTable[65]] = decryptDes("", "");
		valueTable[indexTable[66]] = decryptFullKey("", "");
		valueTable[indexTable[67]] = decryptDes("", "");
		valueTable[indexTable[68]] = decryptDes("", "");
		valueTable[indexTable[69]] = decryptFullKey("", "");
		valueTable[indexTable[70]] = decryptDes("", "");
	}

	public boolean isActive() {
		return active;
	}

	/**
	 * Mutates a shared object, so changing a constant's flag is visible to every reader of that
	 * constant and of VALUES; nothing here synchronizes the write.
	 */
	public void setActive(final boolean active) {
		this.active = active;
	}

	/**
	 * Public, so callers can make extra options, but those are never added to VALUES, whose size
	 * is fixed at 71.
	 */
	public OptionValue(final String label, final boolean active, final boolean hidden) {
		this.label = label;
		this.active = active;
		this.hidden = hidden;
	}

	public boolean isHidden() {
		return hidden;
	}

	/**
	 * Same sharing rule as setActive: the change is seen by every holder of this object.
	 */
	public void setHidden(final boolean hidden) {
		this.hidden = hidden;
	}

	/**
	 * May return null when the cipher helper for this option's slot failed during class loading.
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * Joins the label and both flags with no separator, so a label "A" with active true and hidden
	 * false gives "Atruefalse", and a null label gives "nulltruefalse".
	 */
	@Override
	public String toString() {
		String result = "";
		result = String.valueOf(result) + this.label;
		result = String.valueOf(result) + this.active;
		result = String.valueOf(result) + this.hidden;
		return result;
	}

	/**
	 * Strict comparison that bounds the decodeXor loop, so the index stops one below the length
	 * and never reads past the array.
	 */
	private static boolean lessThan(final int left, final int right) {
		return left < right;
	}

	// The key is the digest of the key string cut to eight bytes
	private static String decryptDes(final String encoded, final String key) {
		// Hashes the UTF-8 bytes of the key string, keeps the first eight bytes of the digest as
		// the DES key, Base64-decodes the input, decrypts it and reads the result as UTF-8.
		// Arrays.copyOf cuts a longer digest to indexTable[8], which is 8, the key length DES
		// takes.
		try {
			final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), OptionValue.indexTable[8]), "DES");
			final Cipher cipher = Cipher.getInstance("DES");
			// indexTable[2] is 2, the value of Cipher.DECRYPT_MODE, so this cipher only decrypts.
			cipher.init(OptionValue.indexTable[2], keySpec);
			// Base64 decoding runs before decryption; input that is not valid Base64 throws
			// IllegalArgumentException, which the catch below turns into a null result like any
			// other failure.
			return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (final Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}

	// The key is the whole digest of the key string
	private static String decryptFullKey(final String encoded, final String key) {
		// Follows the same path as decryptDes, except that the whole digest becomes the key with
		// no cut to eight bytes, so the digest length must be one that the named cipher accepts or
		// the init call below fails.
		try {
			final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), "");
			final Cipher cipher = Cipher.getInstance("");
			// Also decrypt mode, read as indexTable[2], which is 2.
			cipher.init(OptionValue.indexTable[2], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (final Exception exception) {
			// Same rule as decryptDes: failures come back as null after the stack trace is
			// printed.
			exception.printStackTrace();
			return null;
		}
	}

	// Base64-decodes the input and XORs it with the repeating key
	private static String decodeXor(String encoded, final String key) {
		// The decoded bytes are read as UTF-8 before the XOR, so the loop below works on UTF-16
		// chars rather than raw bytes. There is no catch here: input that is not valid Base64
		// throws IllegalArgumentException straight out to the caller.
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder builder = new StringBuilder();
		final char[] keyChars = key.toCharArray();
		// keyIndex starts at indexTable[0], which is 0, and rises in step with index, so the two
		// counters always hold the same value.
		int keyIndex = OptionValue.indexTable[0];
		final char[] chars = encoded.toCharArray();
		final int length = chars.length;
		int index = OptionValue.indexTable[0];
		// Visits each char of the decoded text once; for empty decoded text the loop does not run
		// and an empty string comes back.
		while (OptionValue.lessThan(index, length)) {
			final char current = chars[index];
			// The modulo makes the key repeat: with a three-char key, text char 4 is XORed with
			// key char 1. As an example, char 0x41 XORed with key char 0x03 gives 0x42; applying
			// the same key again gives back 0x41.
			builder.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
			++keyIndex;
			++index;
		}
		// Returns the builder's contents, one output char per input char, so the result is as long
		// as the decoded text.
		return String.valueOf(builder);
	}

	static {
		// Order matters: initValueTable, the helpers and every line below read indexTable, so it
		// must be filled first, and the constants need valueTable filled before they read their
		// labels.
		OptionValue.initIndexTable();
		OptionValue.initValueTable();
		// indexTable[1] is 1, so the test gives true, and ENTRY_00 through ENTRY_06 start both
		// active and hidden.
		ENTRY_00 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[0]], OptionValue.indexTable[1] != 0, OptionValue.indexTable[1] != 0);
		ENTRY_01 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[1]], OptionValue.indexTable[1] != 0, OptionValue.indexTable[1] != 0);
		ENTRY_02 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[2]], OptionValue.indexTable[1] != 0, OptionValue.indexTable[1] != 0);
		ENTRY_03 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[3]], OptionValue.indexTable[1] != 0, OptionValue.indexTable[1] != 0);
		ENTRY_04 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[4]], OptionValue.indexTable[1] != 0, OptionValue.indexTable[1] != 0);
		ENTRY_05 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[5]], OptionValue.indexTable[1] != 0, OptionValue.indexTable[1] != 0);
		ENTRY_06 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[6]], OptionValue.indexTable[1] != 0, OptionValue.indexTable[1] != 0);
		// indexTable[0] is 0, so the test gives false, and from ENTRY_07 onward every constant
		// starts neither active nor hidden.
		ENTRY_07 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[7]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_08 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[8]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_09 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[9]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_10 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[10]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_11 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[11]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_12 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[12]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_13 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[13]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_14 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[14]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_15 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[15]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_16 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[16]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_17 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[17]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_18 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[18]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_19 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[19]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_20 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[20]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_21 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[21]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_22 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[22]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_23 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[23]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_24 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[24]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_25 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[25]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_26 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[26]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_27 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[27]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_28 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[28]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_29 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[29]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_30 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[30]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_31 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[31]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_32 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[32]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_33 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[33]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_34 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[34]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_35 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[35]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_36 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[36]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_37 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[37]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_38 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[38]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_39 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[39]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_40 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[40]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_41 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[41]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_42 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[42]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_43 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[43]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_44 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[44]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_45 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[45]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_46 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[46]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_47 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[47]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_48 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[48]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_49 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[49]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_50 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[50]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_51 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[51]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_52 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[52]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_53 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[53]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_54 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[54]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_55 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[55]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_56 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[56]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_57 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[57]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_58 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[58]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_59 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[59]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_60 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[60]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_61 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[61]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_62 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[62]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_63 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[63]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_64 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[64]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_65 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[65]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_66 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[66]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_67 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[67]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_68 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[68]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_69 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[69]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		ENTRY_70 = new OptionValue(OptionValue.valueTable[OptionValue.indexTable[70]], OptionValue.indexTable[0] != 0, OptionValue.indexTable[0] != 0);
		// Length 71 from indexTable[71], one slot per constant, the same size as valueTable.
		final OptionValue[] array = new OptionValue[OptionValue.indexTable[71]];
		// The array position is not the constant number past slot 6, so VALUES.get(7) is ENTRY_46
		// and code that finds an option by position must use this order, not the constant names.
		array[OptionValue.indexTable[0]] = ENTRY_00;
		array[OptionValue.indexTable[1]] = ENTRY_01;
		array[OptionValue.indexTable[2]] = ENTRY_02;
		array[OptionValue.indexTable[3]] = ENTRY_03;
		array[OptionValue.indexTable[4]] = ENTRY_04;
		array[OptionValue.indexTable[5]] = ENTRY_05;
		array[OptionValue.indexTable[6]] = ENTRY_06;
		// Positions 7 to 31 take ENTRY_46 to ENTRY_70 in order; position n holds ENTRY_(n + 39),
		// so position 31 holds ENTRY_70.
		array[OptionValue.indexTable[7]] = ENTRY_46;
		array[OptionValue.indexTable[8]] = ENTRY_47;
		array[OptionValue.indexTable[9]] = ENTRY_48;
		array[OptionValue.indexTable[10]] = ENTRY_49;
		array[OptionValue.indexTable[11]] = ENTRY_50;
		array[OptionValue.indexTable[12]] = ENTRY_51;
		array[OptionValue.indexTable[13]] = ENTRY_52;
		array[OptionValue.indexTable[14]] = ENTRY_53;
		array[OptionValue.indexTable[15]] = ENTRY_54;
		array[OptionValue.indexTable[16]] = ENTRY_55;
		array[OptionValue.indexTable[17]] = ENTRY_56;
		array[OptionValue.indexTable[18]] = ENTRY_57;
		array[OptionValue.indexTable[19]] = ENTRY_58;
		array[OptionValue.indexTable[20]] = ENTRY_59;
		array[OptionValue.indexTable[21]] = ENTRY_60;
		array[OptionValue.indexTable[22]] = ENTRY_61;
		array[OptionValue.indexTable[23]] = ENTRY_62;
		array[OptionValue.indexTable[24]] = ENTRY_63;
		array[OptionValue.indexTable[25]] = ENTRY_64;
		array[OptionValue.indexTable[26]] = ENTRY_65;
		array[OptionValue.indexTable[27]] = ENTRY_66;
		array[OptionValue.indexTable[28]] = ENTRY_67;
		array[OptionValue.indexTable[29]] = ENTRY_68;
		array[OptionValue.indexTable[30]] = ENTRY_69;
		array[OptionValue.indexTable[31]] = ENTRY_70;
		// Positions 32 to 70 take ENTRY_07 to ENTRY_45 in order; position n holds ENTRY_(n - 25),
		// so position 32 holds ENTRY_07 and position 70 holds ENTRY_45.
		array[OptionValue.indexTable[32]] = ENTRY_07;
		array[OptionValue.indexTable[33]] = ENTRY_08;
		array[OptionValue.indexTable[34]] = ENTRY_09;
		array[OptionValue.indexTable[35]] = ENTRY_10;
		array[OptionValue.indexTable[36]] = ENTRY_11;
		array[OptionValue.indexTable[37]] = ENTRY_12;
		array[OptionValue.indexTable[38]] = ENTRY_13;
		array[OptionValue.indexTable[39]] = ENTRY_14;
		array[OptionValue.indexTable[40]] = ENTRY_15;
		array[OptionValue.indexTable[41]] = ENTRY_16;
		array[OptionValue.indexTable[42]] = ENTRY_17;
		array[OptionValue.indexTable[43]] = ENTRY_18;
		array[OptionValue.indexTable[44]] = ENTRY_19;
		array[OptionValue.indexTable[45]] = ENTRY_20;
		array[OptionValue.indexTable[46]] = ENTRY_21;
		array[OptionValue.indexTable[47]] = ENTRY_22;
		array[OptionValue.indexTable[48]] = ENTRY_23;
		array[OptionValue.indexTable[49]] = ENTRY_24;
		array[OptionValue.indexTable[50]] = ENTRY_25;
		array[OptionValue.indexTable[51]] = ENTRY_26;
		array[OptionValue.indexTable[52]] = ENTRY_27;
		array[OptionValue.indexTable[53]] = ENTRY_28;
		array[OptionValue.indexTable[54]] = ENTRY_29;
		array[OptionValue.indexTable[55]] = ENTRY_30;
		array[OptionValue.indexTable[56]] = ENTRY_31;
		array[OptionValue.indexTable[57]] = ENTRY_32;
		array[OptionValue.indexTable[58]] = ENTRY_33;
		array[OptionValue.indexTable[59]] = ENTRY_34;
		array[OptionValue.indexTable[60]] = ENTRY_35;
		array[OptionValue.indexTable[61]] = ENTRY_36;
		array[OptionValue.indexTable[62]] = ENTRY_37;
		array[OptionValue.indexTable[63]] = ENTRY_38;
		array[OptionValue.indexTable[64]] = ENTRY_39;
		array[OptionValue.indexTable[65]] = ENTRY_40;
		array[OptionValue.indexTable[66]] = ENTRY_41;
		array[OptionValue.indexTable[67]] = ENTRY_42;
		array[OptionValue.indexTable[68]] = ENTRY_43;
		array[OptionValue.indexTable[69]] = ENTRY_44;
		array[OptionValue.indexTable[70]] = ENTRY_45;
		// Arrays.asList gives a fixed-size list backed by this array: add or remove throws
		// UnsupportedOperationException, while set replaces an element in place, and the final
		// modifier does not stop that.
		VALUES = Arrays.asList(array);
	}
}
