/*
 * Builds the exponent and logarithm tables of a binary finite field from a reduction polynomial
 * and a field size, then multiplies elements by adding logarithms. The constructor fills the
 * tables once and nothing changes them afterwards. Both multiply and GaloisPoly's toString read
 * them. Six preset fields are created when the class loads.
 */
package app.galois;

import compose.BuilderAppender;

public final class GaloisField {
    public final int primitive;
    public final int size;
    /**
     * expTable[i] holds the i-th power of the generator and logTable maps a nonzero element back
     * to that exponent; logTable[0] stays 0 because zero has no logarithm.
     */
    public final int[] logTable, expTable;
    public final GaloisPoly generator;
    public final int generatorBase;
    public static final GaloisField FIELD_4201 = new GaloisField(0x1069, 4096, 1);
    public static final GaloisField FIELD_1033 = new GaloisField(0x409, 1024, 1);
    public static final GaloisField FIELD_67 = new GaloisField(0x43, 64, 1);
    public static final GaloisField FIELD_19 = new GaloisField(0x13, 16, 1);
    public static final GaloisField FIELD_285 = new GaloisField(0x11D, 256, 0);
    public static final GaloisField FIELD_301 = new GaloisField(0x12D, 256, 1);

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];

        // Powers of the generator, reduced by the primitive polynomial when they overflow the field.
        int value = 1;
        // Each step doubles the value and, once it reaches size, XORs in the polynomial and masks
        // to the field; with 0x13 and 16 the table starts 1, 2, 4, 8, 3 because 16 ^ 0x13 = 3.
        for (int i = 0; i < size; ++i) {
            this.expTable[i] = value;
            value <<= 1;
            if (value >= size) {
                value ^= primitive;
                value &= size - 1;
            }
        }

        // Only exponents 0 to size - 2 are recorded, matching the modulus size - 1 that multiply
        // uses.
        for (int i = 0; i < size - 1; ++i) {
            this.logTable[this.expTable[i]] = i;
        }

        this.generator = new GaloisPoly(this, new int[]{0});
    }

    public final int multiply(int x, int y) {
        // Zero has no logarithm, so a zero operand returns 0 instead of reading logTable[0].
        if (x != 0 && y != 0) {
            int[] exp = this.expTable;
            int[] log = this.logTable;
            int logX = log[x];
            int logY = log[y];
            // Exponents add modulo size - 1; in the 16-element field 8 · 3 gives log 3 + log 4 =
            // 7, and exp[7] = 11.
            int index = (logX + logY) % (this.size - 1);
            return exp[index];
        } else {
            return 0;
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("GF(0x");
        stringBuilder.append(Integer.toHexString(this.primitive));
        stringBuilder.append(',');
        return BuilderAppender.appendAndClose(stringBuilder, this.size, ')');
    }
}
