/*
 * Groups unrelated static helpers and shared constants: bit-matrix drawing, Reed-Solomon
 * check-word generation and bit stuffing over BitVector words, a pull-to-refresh observable
 * factory, and near-empty singleton implementations of flag-reader, descriptor-visitor and
 * instance-factory interfaces. The bit routines pack bits into wordSize-bit words, most
 * significant bit first, and each one returns a new BitVector.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.LinkedHashSet;

public final class BitMatrixHelper implements FlagReader, ClassDescriptorVisitor, InstanceFactory {
    public static final BitMatrixHelper instance;
    public static String readCredentialsPermission;
    public static final int[] emptyIntArray;
    public static final StateSymbol closedState;

    /**
     * Draws square rings centred on (x, x) at every even distance below y, then six single cells
     * at three corners of the ring at distance y. Example: x=5, y=4 draws rings of radius 0 and 2,
     * then sets (1,1), (2,1), (1,2), (9,1), (9,2) and (9,8).
     */
    public static void drawFinderPattern(BitGrid bitMatrix, int x, int y) {
        for (int i = 0; i < y; i += 2) {
            int j = x - i;
            for (int m = j; m <= x + i; m++) {
                bitMatrix.set(m, j);
                bitMatrix.set(m, x + i);
                bitMatrix.set(j, m);
                bitMatrix.set(x + i, m);
            }
        }
        int i = x - y;
        bitMatrix.set(i, i);
        bitMatrix.set(i + 1, i);
        bitMatrix.set(i, i + 1);
        int j = x + y;
        bitMatrix.set(j, i);
        bitMatrix.set(j, i + 1);
        bitMatrix.set(j, j - 1);
    }

    /**
     * Splits bits into whole words, has Reed-Solomon check words added so the array holds
     * initialPos / wordSize words, then left-pads with initialPos % wordSize zero bits so the
     * result is initialPos bits long. Example: 24 bits, initialPos 40 and wordSize 6 give 4 data
     * words, 2 check words and 4 pad bits, 40 bits in all.
     */
    public static BitVector encodeBits(BitVector bits, int initialPos, int wordSize) {
        GaloisField fld;
        int field = bits.size;
        switch (wordSize) {
            case 4:
                fld = GaloisField.FIELD_4;
                break;
            case 6:
                fld = GaloisField.FIELD_6;
                break;
            case 8:
                fld = GaloisField.FIELD_8;
                break;
            case 10:
                fld = GaloisField.FIELD_10;
                break;
            case 12:
                fld = GaloisField.FIELD_12;
                break;
            default:
                throw new IllegalArgumentException("Unsupported word size " + wordSize);
        }
        ReedSolomonCoder enc = new ReedSolomonCoder(fld);
        int wordInBits = initialPos / wordSize;
        int ecWords = wordInBits - (field / wordSize);
        int[] message = new int[wordInBits];

        // Trailing bits that do not fill a whole word are dropped.
        for (int i = 0; i < field / wordSize; i++) {
            int val = 0;

            for (int rem = 0; rem < wordSize; rem++) {
                val |= bits.get(i * wordSize + rem) ? 1 << wordSize - rem - 1 : 0;
            }

            message[i] = val;
        }

        enc.encode(ecWords, message);
        int startPad = initialPos % wordSize;
        BitVector out = new BitVector();
        out.appendBits(0, startPad);

        for (int i = 0; i < wordInBits; ++i) {
            out.appendBits(message[i], wordSize);
        }

        return out;
    }

    @NonNull
    @CheckResult
    public static RefreshObservable refreshes(@NonNull SwipeRefreshLayout view) {
        if (view == null) {
            throw new NullPointerException("view == null");
        } else {
            return new RefreshObservable(view);
        }
    }

    /**
     * Bit-stuffs the input into wordSize-bit words: when a word's top wordSize-1 bits are all ones
     * or all zeros, its last bit is forced to the opposite value and only wordSize-1 input bits
     * are consumed. Example with wordSize 6, where the mask is 111110: 111111 becomes 111110,
     * 000000 becomes 000001, and 101101 passes unchanged.
     */
    public static BitVector unpackCodewords(int wordSize, BitVector bits) {
        BitVector out = new BitVector();
        int size = bits.size;
        int mask = (1 << wordSize) - 2;
        for (int i = 0; i < size; i += wordSize) {
            int word = 0;
            for (int j = 0; j < wordSize; j++) {
                int pos = i + j;
                // bits past the end count as set
                if (pos >= size || bits.get(pos)) {
                    word |= 1 << wordSize - 1 - j;
                }
            }
            int masked = word & mask;
            if (masked == mask) {
                out.appendBits(masked, wordSize);
            } else {
                if (masked != 0) {
                    out.appendBits(word, wordSize);
                    continue;
                }
                out.appendBits(word | 1, wordSize);
            }
            // a stuffed word consumed one bit less, so step back by one
            i--;
        }
        return out;
    }

    static {
        // Single shared instance; the class has no instance fields.
        instance = new BitMatrixHelper();
        readCredentialsPermission = "com.yandex.permission.READ_CREDENTIALS";
        emptyIntArray = new int[0];
        closedState = new StateSymbol("CLOSED");
    }

    /**
     * Returns the flag's stored value directly; allowCache has no effect.
     */
    @Override
    public Object getFlag(NamedValueAdapter flag, boolean allowCache) {
        Intrinsics.checkNotNullParameter(flag, "flag");
        return flag.value;
    }

    @Override
    public void visitClassDescriptor(ClassDescriptor2 classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
    }

    /**
     * Always throws AssertionError, with the joined types in its message.
     */
    public TypeRef intersectionTypeError(LinkedHashSet types) {
        Intrinsics.checkNotNullParameter(types, "types");
        throw new AssertionError("There should be no intersection type in existing descriptors, but found: " + CollectionUtils2.joinToString(types, null, null, null, null, 63));
    }

    @Override
    public void visitClass(ClassDescriptor2 descriptor) {
    }

    /**
     * Each call returns a new ObjectHolder.
     */
    @Override
    public Object getValue() {
        return new ObjectHolder<>();
    }
}
