/*
 * Holds seven integer constants that are each computed once in a static initializer from bit-mask
 * expressions and published as public final fields; the initializer fills a private array, then
 * copies each slot into its named field.
 */
package squire.vorkath.tasks;

public class OverlayConstants {
    private static int[] values;

    static {
        // The array must be filled first, because values is null until initValues runs and the
        // assignments below read it.
        initValues();
        BITS_D = values[0];
        BITS_C = values[1];
        BITS_G = values[2];
        BITS_A = values[3];
        BITS_B = values[4];
        BITS_E = values[5];
        BITS_F = values[6];
    }

    // Fills the table the public constants are read from.
    private static void initValues() {
        values = new int[7];
        values[0] = (0x7F1F & ~0x2008) & -(0x77B7 & ~0x37B4);
        values[1] = 3547 & ~2064;
        values[2] = (0x7F7F & ~1) & -(0x7EB7 & ~0x3282);
        values[3] = 32203 & ~203;
        values[4] = 16333 & ~0x3A04;
        values[5] = 2;
        values[6] = (0x3FBF & ~3344) & -(20619 & ~16394);
    }
    public static final int BITS_B;
    public static final int BITS_A;
    public static final int BITS_E;
    public static final int BITS_F;
    public static final int BITS_D;
    public static final int BITS_C;
    public static final int BITS_G;
}
