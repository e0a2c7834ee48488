/*
 * Polynomial over a Galois field, with coefficients stored from the highest degree down to the
 * constant term. The constructor strips leading zeros, so the first coefficient is nonzero unless
 * the polynomial is zero, which is kept as the single coefficient 0; isZero relies on this. add
 * XORs aligned coefficients, multiplyByMonomial scales every coefficient and shifts the result,
 * and toString prints terms using the field's log table.
 */
package unnamed;

public final class GenericGFPoly {
    public final int[] coefficients;
    public final GenericGF field;

    public GenericGFPoly(GenericGF genericGF, int[] iArr) {
        if (iArr.length != 0) {
            this.field = genericGF;
            int length = iArr.length;
            // Only arrays longer than one that start with a zero are trimmed. For example,
            // {0,0,3,5} becomes {3,5} and {0,0} becomes {0}.
            if (length > 1 && iArr[0] == 0) {
                int i2 = 1;
                while (i2 < length && iArr[i2] == 0) {
                    i2++;
                }
                if (i2 == length) {
                    this.coefficients = new int[]{0};
                    return;
                }
                int[] iArr2 = new int[length - i2];
                this.coefficients = iArr2;
                System.arraycopy(iArr, i2, iArr2, 0, iArr2.length);
                return;
            }
            this.coefficients = iArr;
            return;
        }
        // An empty coefficient array is rejected.
        throw new IllegalArgumentException();
    }

    public GenericGFPoly add(GenericGFPoly genericGFPoly) {
        GenericGF genericGF = genericGFPoly.field;
        GenericGF genericGF2 = this.field;
        // Both polynomials must belong to the same field, otherwise an IllegalArgumentException is
        // thrown.
        if (genericGF2.equals(genericGF)) {
            if (isZero()) {
                return genericGFPoly;
            }
            if (genericGFPoly.isZero()) {
                return this;
            }
            int[] iArr = this.coefficients;
            int length = iArr.length;
            int[] iArr2 = genericGFPoly.coefficients;
            // After the swap, iArr holds the longer array. When the lengths are equal the
            // argument's array comes first, which gives the same sum.
            if (length <= iArr2.length) {
                int[] swap = iArr;
                iArr = iArr2;
                iArr2 = swap;
            }
            int[] iArr3 = new int[iArr.length];
            // High-order coefficients that only the longer polynomial has are copied unchanged,
            // and the rest are XORed pairwise. For example, {1,2,3} + {4,5} gives {1, 2^4, 3^5} =
            // {1,6,6}.
            int length2 = iArr.length - iArr2.length;
            System.arraycopy(iArr, 0, iArr3, 0, length2);
            for (int i = length2; i < iArr.length; i++) {
                iArr3[i] = iArr2[i - length2] ^ iArr[i];
            }
            // The constructor removes any leading zeros the XOR leaves behind, for instance when
            // equal leading terms cancel.
            return new GenericGFPoly(genericGF2, iArr3);
        }
        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }

    public GenericGFPoly multiplyByMonomial(int i, int i2) {
        if (i >= 0) {
            GenericGF genericGF = this.field;
            if (i2 != 0) {
                int[] iArr = this.coefficients;
                int length = iArr.length;
                // The result is longer by i, and those extra low-order slots stay zero. For
                // example, {1,2} with i = 2 gives a four-element array ending in two zeros.
                int[] iArr2 = new int[i + length];
                for (int i3 = 0; i3 < length; i3++) {
                    iArr2[i3] = genericGF.multiply(iArr[i3], i2);
                }
                return new GenericGFPoly(genericGF, iArr2);
            }
            // A zero coefficient gives the field's shared zero polynomial.
            return genericGF.zero;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder((this.coefficients.length - 1) * 8);
        // Here length is the degree of the current term: it counts down from the highest degree to
        // 0 while the array index moves forward.
        for (int length = this.coefficients.length - 1; length >= 0; length--) {
            int i = this.coefficients[(this.coefficients.length - 1) - length];
            if (i != 0) {
                if (i < 0) {
                    sb.append(" - ");
                    i = -i;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // A coefficient is printed unless it is 1 on a non-constant term. It is printed as
                // a power of a from logTable, so log 0 prints 1 and log 1 prints a.
                if (length == 0 || i != 1) {
                    GenericGF genericGF = this.field;
                    if (i != 0) {
                        int i2 = genericGF.logTable[i];
                        if (i2 == 0) {
                            sb.append('1');
                        } else if (i2 != 1) {
                            sb.append("a^");
                            sb.append(i2);
                        } else {
                            sb.append('a');
                        }
                    } else {
                        genericGF.getClass();
                        throw new IllegalArgumentException();
                    }
                }
                // A degree-0 term gets no x suffix, and a degree-1 term gets a bare x.
                if (length != 0) {
                    if (length != 1) {
                        sb.append("x^");
                        sb.append(length);
                    } else {
                        sb.append('x');
                    }
                }
            }
        }
        return sb.toString();
    }

    public boolean isZero() {
        return this.coefficients[0] == 0;
    }
}
