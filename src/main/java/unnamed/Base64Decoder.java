/*
 * Turns runs of input characters into packed codewords. Each character in 32–94 becomes a 6-bit
 * value, and decodeGroup packs four such values into three output characters. decode drives this
 * over an EncoderContext, advancing its position and appending to its codewords. After the loop it
 * appends a value of 31 to close the run, then uses the remaining symbol capacity to decide
 * whether to write the last partial group or rewind. toSafeString and identityHash build a
 * name@hash label for a task.
 */
package unnamed;

public final class Base64Decoder implements Decoder {

    // Packs up to four 6-bit values into up to three 8-bit characters.
    public static String decodeGroup(StringBuilder sb) {
        int length = sb.length() - 0;
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        char first = sb.charAt(0);
        char second = length >= 2 ? sb.charAt(1) : 0;
        char third = length >= 3 ? sb.charAt(2) : 0;
        char fourth = length >= 4 ? sb.charAt(3) : 0;
        int high = first << 18;
        // Missing values count as 0; for the values 1, 2, 3, 4 this is 262144 + 8192 + 192 + 4 =
        // 270532, which splits into the bytes 4, 32 and 196.
        int value = (second << 12) + high + (third << 6) + fourth;
        char firstByte = (char) ((value >> 16) & 255);
        char secondByte = (char) ((value >> 8) & 255);
        char thirdByte = (char) (value & 255);
        StringBuilder result = new StringBuilder(3);
        result.append(firstByte);
        // Only the bytes that carry input are kept: one value gives one character, two give two,
        // and three or four give three.
        if (length >= 2) {
            result.append(secondByte);
        }
        if (length >= 3) {
            result.append(thirdByte);
        }
        return result.toString();
    }

    public static final String toSafeString(ResumableTask task) {
        Object result;
        if (task instanceof DispatchedResumableTask) {
            return task.toString();
        }
        try {
            // A throwing toString is caught so that a label can still be produced.
            result = task.toString() + '@' + identityHash(task);
        } catch (Throwable e) {
            result = CommonUtils2.wrapFailure(e);
        }
        if (Result2.Failure(result) != null) {
            // Falls back to the class name when Result2.Failure reports the first attempt as
            // failed.
            result = task.getClass().getName() + '@' + identityHash(task);
        }
        return (String) result;
    }

    public static final String identityHash(Object obj) {
        // Hex form of the identity hash, so 255 becomes ff, unaffected by any overridden hashCode.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    @Override
    public final void decode(EncoderContext encoderContext) {
        String str = encoderContext.msg;
        StringBuilder sb = new StringBuilder();
        while (encoderContext.hasMoreCharacters()) {
            int ch = encoderContext.getCurrentChar();
            // Codes 32–63 are kept as their own 6-bit value, while 64–94 are shifted down by 64,
            // so '@' (64) becomes 0 and '^' (94) becomes 30.
            if (ch >= 32 && ch <= 63) {
                sb.append((char) ch);
            } else if (ch < 64 || ch > 94) {
                CommonUtils.illegalCharacter((char) ch);
                throw null;
            } else {
                sb.append((char) (ch - 64));
            }
            encoderContext.pos++;
            // Every four values flush three packed characters, and the loop leaves this encoding
            // as soon as findBreakPosition on the rest of the message does not return 4.
            if (sb.length() >= 4) {
                encoderContext.codewords.append(decodeGroup(sb));
                sb.delete(0, 4);
                if (CommonUtils.findBreakPosition(str, encoderContext.pos, 4) != 4) {
                    encoderContext.newEncoding = 0;
                    break;
                }
            }
        }
        // The closing 31 is packed together with any leftover values, so sb now holds between one
        // and four values.
        sb.append((char) 31);
        try {
            int length = sb.length();
            if (length == 0) {
                return;
            } else if (length == 1) {
                encoderContext.updateSymbolInfo(encoderContext.getCodewordCount());
                int available = encoderContext.symbolInfo.dataCapacity - encoderContext.getCodewordCount();
                int remaining = (str.length() - encoderContext.skipAtEnd) - encoderContext.pos;
                if (remaining > available) {
                    encoderContext.updateSymbolInfo(encoderContext.getCodewordCount() + 1);
                    available = encoderContext.symbolInfo.dataCapacity - encoderContext.getCodewordCount();
                }
                if (remaining > available || available > 2) {
                } else {
                    return;
                }
            }
            if (length > 4) {
                throw new IllegalStateException("Count must not exceed 4".toString());
            }
            // count is the number of real input values in the group, not counting the closing 31.
            int count = length - 1;
            String decodeGroup = decodeGroup(sb);
            // With the input exhausted and at most two leftover values, the group is written only
            // if the resized symbol still has three or more free codewords; otherwise pos is moved
            // back by count so those characters are read again.
            boolean restore = !encoderContext.hasMoreCharacters() && count <= 2;
            if (count <= 2) {
                encoderContext.updateSymbolInfo(encoderContext.getCodewordCount() + count);
                if (encoderContext.symbolInfo.dataCapacity - encoderContext.getCodewordCount() >= 3) {
                    restore = false;
                    encoderContext.updateSymbolInfo(encoderContext.getCodewordCount() + decodeGroup.length());
                }
            }
            if (restore) {
                encoderContext.symbolInfo = null;
                encoderContext.pos -= count;
            } else {
                encoderContext.codewords.append(decodeGroup);
            }
        } finally {
            // Runs on each exit from the try block, including the early returns, so newEncoding
            // ends at 0.
            encoderContext.newEncoding = 0;
        }
    }
}
