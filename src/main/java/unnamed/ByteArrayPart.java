/*
 * Wraps a byte array for serialization. The size passed to super is the payload length plus mv0.a
 * of that length plus bh.a.c.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayPart extends wu4 {
   public final byte[] payload;

   public ByteArrayPart(byte[] payload) {
      super(mv0.a(payload.length) + payload.length + bh.a.c);
      this.payload = payload;
   }

   @Override
   public final void c(e37 serializer) throws IOException {
      serializer.x(bh.a, this.payload);
   }
}
