/*
 * Represents a polynomial over a GaloisField as coefficients ordered from the highest degree down.
 * The array is normalised so the leading coefficient is nonzero, except for the zero polynomial,
 * which is stored as {0}. The constructor does that normalisation. addOrSubtract combines two
 * polynomials of the same field term by term and builds its result through the constructor.
 * toString renders terms using the field's logarithm table.
 */
package app.galois;

public final class GaloisPoly {
    public final GaloisField field;
    public final int[] coefficients;

    /**
     * An empty array is rejected; an array whose first entry is nonzero, or that has length 1, is
     * kept as given without copying.
     */
    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        } else {
            this.field = field;
            int coefficientsLength = coefficients.length;
            // Leading zero coefficients are dropped; an all-zero polynomial becomes {0}.
            if (coefficientsLength > 1 && coefficients[0] == 0) {

                int i;
                // Finds the first nonzero coefficient; {0, 0, 5, 1} leaves i = 2 and keeps {5, 1}.
                for (i = 1; i < coefficientsLength && coefficients[i] == 0; ++i) {
                }

                if (i == coefficientsLength) {
                    this.coefficients = new int[]{0};
                } else {
                    this.coefficients = new int[coefficientsLength - i];
                    System.arraycopy(coefficients, i, this.coefficients, 0, this.coefficients.length);
                }
            } else {
                this.coefficients = coefficients;
            }

        }
    }

    public final GaloisPoly addOrSubtract(GaloisPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (this.coefficients[0] == 0) {
            return other;
        } else if (other.coefficients[0] == 0) {
            return this;
        } else {
            int[] smallerCoefficients = this.coefficients;
            int[] largerCoefficients = other.coefficients;
            int[] tmp;
            if (smallerCoefficients.length > largerCoefficients.length) {
                tmp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = tmp;
            }

            // The larger polynomial's extra high-order coefficients are copied as is, then the
            // aligned tails are XORed: {1, 2, 3} and {5, 3} give {1, 7, 0}, while {4, 1} and {4,
            // 2} cancel their leading terms and the constructor strips them to {3}.
            tmp = new int[largerCoefficients.length];
            int lengthDelta = largerCoefficients.length - smallerCoefficients.length;
            System.arraycopy(largerCoefficients, 0, tmp, 0, lengthDelta);

            // In a field of characteristic 2, addition and subtraction are both XOR.
            for (int i = lengthDelta; i < largerCoefficients.length; ++i) {
                tmp[i] = smallerCoefficients[i - lengthDelta] ^ largerCoefficients[i];
            }

            return new GaloisPoly(this.field, tmp);
        }
    }

    public final int getDegree() {
        // The zero polynomial {0} reports degree 0, like a nonzero constant.
        return this.coefficients.length - 1;
    }

    @Override
    public final String toString() {
        StringBuilder degreeOffset = new StringBuilder(this.getDegree() * 8);

        int degree;
        int coefficient;
        // Walks from the highest degree down, skipping zero terms; a coefficient of 1 is printed
        // only for the constant term and others as powers of a, so {1, 0, 2} in the 16-element
        // field prints "x^2 + a".
        for (degree = this.getDegree(); degree >= 0; --degree) {
            coefficient = this.coefficients[this.coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    degreeOffset.append(" - ");
                    coefficient = -coefficient;
                } else if (degreeOffset.length() > 0) {
                    degreeOffset.append(" + ");
                }

                if (degree == 0 || coefficient != 1) {
                    GaloisField field = this.field;
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }

                    int logCoefficient = field.logTable[coefficient];
                    if (logCoefficient == 0) {
                        degreeOffset.append('1');
                    } else if (logCoefficient == 1) {
                        degreeOffset.append('a');
                    } else {
                        degreeOffset.append("a^");
                        degreeOffset.append(logCoefficient);
                    }
                }

                if (degree != 0) {
                    if (degree == 1) {
                        degreeOffset.append('x');
                    } else {
                        degreeOffset.append("x^");
                        degreeOffset.append(degree);
                    }
                }
            }
        }

        return degreeOffset.toString();
    }
}
