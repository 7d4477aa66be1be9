/*
 * Holds a table of 23 integer constants and exposes them as static final fields, some public and
 * some private. The static initializer first calls initValues to compute the array, then copies
 * each slot into its field, so every field is fixed once the class loads. The public fields
 * constant4Copy, constant12Copy and constant13Copy repeat the values of slots 4, 12 and 13 under a
 * second name.
 */
package squire.vorkath.tasks;

public class Constants
{
    private static final int constant0;
    public static final int constant1;
    private static final int constant2;
    public static final int constant3;
    public static final int constant4;
    public static final int constant4Copy;
    private static final int constant5;
    private static final int constant6;
    private static final int constant7;
    private static final int constant8;
    private static final int constant9;
    private static final int constant10;
    private static final int constant11;
    private static final int constant12;
    public static final int constant12Copy;
    public static final int constant13;
    public static final int constant13Copy;
    private static final int constant14;
    private static final int constant15;
    private static final int constant16;
    private static final int constant17;
    private static final int constant18;
    private static final int constant19;
    private static final int constant20;
    private static final int constant21;
    public static final int constant22;

    private static int[] constants;

    static {
        // initValues must come first: reading constants before it would fail on a null array, and
        // each blank final below must be assigned exactly once in this block.
        initValues();

        constant0 = constants[0];
        constant1 = constants[1];
        constant2 = constants[2];
        constant3 = constants[3];
        constant4 = constants[4];
        constant4Copy = constants[4];
        constant5 = constants[5];
        constant6 = constants[6];
        constant7 = constants[7];
        constant8 = constants[8];
        constant9 = constants[9];
        constant10 = constants[10];
        constant11 = constants[11];
        constant12 = constants[12];
        constant13 = constants[13];
        constant14 = constants[14];
        constant15 = constants[15];
        constant13Copy = constants[13];
        constant12Copy = constants[12];
        constant16 = constants[16];
        constant17 = constants[17];
        constant18 = constants[18];
        constant19 = constants[19];
        constant20 = constants[20];
        constant21 = constants[21];
        constant22 = constants[22];
    }

    private static void initValues() {
        Constants.constants = new int[23];
        // Slot 0 is 0x65 ^ 0x36 = 0x53, that is 83.
        Constants.constants[0] = (0x65 ^ 0x36);
        // ~0x210 & 0x621c leaves 0x600c; its negation masked with 0x67db (from ~0x1000 & 0x77db)
        // gives 0x07d0, so slot 1 is 2000.
        Constants.constants[1] = -(~0x210 & 0x621c) & (~0x1000 & 0x77db);
        Constants.constants[2] = (0x1b ^ 0x43);
        Constants.constants[3] = (0x94 ^ 0xb6 ^ (0x56 ^ 0x3f));
        Constants.constants[4] = (0x14 ^ 0x2c ^ (0x23 ^ 0x75));
        Constants.constants[5] = (0x6d ^ 0x39);
        Constants.constants[6] = (0xc7 ^ 0x9e);
        // Addition and subtraction bind tighter than ^, so this is (117 + 66 + 29 + 31) ^ (112 +
        // 48 - 86 + 100) = 243 ^ 174 = 93.
        Constants.constants[7] = (117 + 66 - -29 + 31 ^ 112 + 48 - 86 + 100);
        Constants.constants[8] = (0xf3 ^ 0xa2);
        Constants.constants[9] = (199 + 164 - 213 + 97 ^ 102 + 80 - 76 + 65);
        Constants.constants[10] = (0x58 ^ 0x79 ^ 69 + 84 - 101 + 75);
        Constants.constants[11] = (69 + 190 - 212 + 148 ^ 59 + 113 - 102 + 78);
        Constants.constants[12] = (0xd ^ 0x42);
        Constants.constants[13] = (0xd7 ^ 0xb9 ^ (0xfc ^ 0xc2));
        Constants.constants[14] = (0x72 ^ 0x10);
        Constants.constants[15] = (6 ^ 0x53);
        Constants.constants[16] = (0x50 ^ 0x55 ^ (0xee ^ 0xb0));
        Constants.constants[17] = (111 + 29 - -63 + 18 ^ 1 + 62 - 1 + 128);
        Constants.constants[18] = (87 + 64 - 115 + 184 ^ 129 + 8 - 17 + 18);
        Constants.constants[19] = (119 + 28 - -43 + 10 ^ 86 + 126 - 112 + 46);
        Constants.constants[20] = (0x5c ^ 0x15 ^ (0x4d ^ 0x56));
        Constants.constants[21] = (0xf2 ^ 0xad ^ (0xfd ^ 0xc2));
        Constants.constants[22] = (0xe1 ^ 0xb3 ^ (0x9b ^ 0xb4));
    }

}
