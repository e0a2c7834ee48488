/*
 * ASN.1 primitive value that stores raw bytes, decodes them as UTF-8 for getString and toString,
 * and writes them unchanged with tag number 12. Equality compares array contents against any
 * BytesValue3, and encodedLength is derived from the byte count alone.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public abstract class BytesValue3 extends AbstractValue implements Asn1Encodable {
   public final byte[] bytes;

   public BytesValue3(byte[] bytes) {
      this.bytes = bytes;
   }

   @Override
   public final String getString() {
     byte[] input = bytes;
     int length = input.length;
     // A UTF-8 sequence never yields more UTF-16 chars than it has bytes (4 bytes become 2 chars),
     // so the byte count bounds the output; an empty array returns an empty string.
     char[] chars = new char[length];
     int end = input.length + 0;
     int in = 0;
     int out = 0;
     // Table-driven UTF-8 decoder; out becomes -1 on malformed input
     decode: while (in < end) {
        int next = in + 1;
        byte lead = input[in];
        if (lead < 0) {
           // The entry packs the lead byte's starting payload above the low byte and a state in
           // the low byte: -2 rejects, other negative states finish a code point, and non-negative
           // states ask for another continuation byte.
           short entry = Utf8Tables.DECODE_TABLE[lead & 0x7f];
           int codePoint = entry >>> 8;
           byte state = (byte) entry;
           while (true) {
              if (state < 0) {
                 if (state == -2) {
                    break;
                 }
                 if (codePoint <= 0xffff) {
                    if (out >= length) {
                       break;
                    }
                    chars[out] = (char) codePoint;
                    out++;
                 } else {
                    if (out >= length - 1) {
                       break;
                    }
                    // Supplementary code point: emit high and low surrogate
                    int low = out + 1;
                    // Example: U+1F600 gives (0x1F600 >>> 10) + 0xD7C0 = 0xD83D and (0x1F600 &
                    // 0x3FF) | 0xDC00 = 0xDE00; 0xD7C0 is 0xD800 minus 0x40, which cancels the
                    // 0x10000 offset.
                    chars[out] = (char) ((codePoint >>> 10) + 0xd7c0);
                    out = low + 1;
                    chars[low] = (char) (codePoint & 0x3ff | 0xdc00);
                 }
                 in = next;
                 continue decode;
              }
              // A sequence cut off by the end of the array is treated as malformed and ends in the
              // exception.
              if (next >= input.length) {
                 break;
              }
              byte continuation = input[next];
              codePoint = codePoint << 6 | continuation & 0x3f;
              // The next state is found by adding the continuation byte's top four bits to the
              // current state.
              state = Utf8Tables.TRANSITION_TABLE[state + ((continuation & 0xff) >>> 4)];
              next++;
           }
        } else if (out < length) {
           chars[out] = (char) lead;
           in = next;
           out++;
           continue;
        }
        out = -1;
        break;
     }

     if (out < 0) {
        throw new IllegalArgumentException("Invalid UTF-8 input");
     } else {
        return new String(chars, 0, out);
     }
   }

   @Override
   public final boolean isEqualTo(AbstractValue other) {
      boolean isBytesValue = other instanceof BytesValue3;
      boolean result = false;
      if (!isBytesValue) {
         return false;
      } else {
         byte[] otherBytes = ((BytesValue3)other).bytes;
         boolean equal = result;
         if (Arrays.equals(this.bytes, otherBytes)) {
            equal = true;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      return ByteUtils.hash(this.bytes);
   }

   @Override
   public final void encode(Asn1OutputStream out, boolean withTag) throws IOException {
      out.writeEncoded(withTag, 12, this.bytes);
   }

   @Override
   public final boolean isConstructed() {
      return false;
   }

   @Override
   public final int encodedLength(boolean withTag) {
      return Asn1OutputStream.lengthOf(this.bytes.length, withTag);
   }

   @Override
   public final String toString() {
      return this.getString();
   }
}
