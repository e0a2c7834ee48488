/*
 * An ASN.1 primitive value that holds raw bytes. Equality and hashing go by the array contents,
 * and getString reads the bytes as Latin-1 text. Encoding writes the bytes through
 * Asn1OutputStream, and encodedLength sizes them the same way. The static block builds a
 * UniversalType whose decode wraps the input contents in an OctetStringValueImpl.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public abstract class OctetStringValue extends AbstractValue implements Asn1Encodable {

   static {
      // This runs once, when the class is initialised; the created object is not kept in any field
      // here.
      new UniversalType(OctetStringValue.class) {
         @Override
         public final AbstractValue decode(Input input) {
            return new OctetStringValueImpl(input.contents);
         }
      };
   }

   /**
    * The array is stored as given, without a copy, so later changes the caller makes to it show
    * through.
    */
   public final byte[] contents;

   public OctetStringValue(byte[] contents) {
      // Null is rejected at construction, so the other methods can read contents without checking
      // for null.
      if (contents == null) {
         throw new NullPointerException("'contents' cannot be null");
      } else {
         this.contents = contents;
      }
   }

   @Override
   public final boolean asn1Equals(AbstractValue other) {
      if (!(other instanceof OctetStringValue)) {
         return false;
      } else {
         OctetStringValue oct = (OctetStringValue)other;
         // Only the bytes are compared, so any OctetStringValue with the same bytes counts as
         // equal.
         return Arrays.equals(this.contents, oct.contents);
      }
   }

   @Override
   public final String getString() {
      return CommonUtils.bytesToLatin1String(this.contents);
   }

   @Override
   public final int hashCode() {
      return ByteUtils.arrayHashCode(this.contents);
   }

   @Override
   public final void encodeTo(Asn1OutputStream out, boolean withTag) throws IOException {
      out.writeEncoded(withTag, 25, this.contents);
   }

   @Override
   public final boolean isConstructed() {
      return false;
   }

   @Override
   public final int encodedLength(boolean withTag) {
      // The length is derived from the content size and the withTag flag, the same inputs that
      // encodeTo uses.
      return Asn1OutputStream.encodedLength(this.contents.length, withTag);
   }
}
