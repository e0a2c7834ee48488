/*
 * Creates pool entries that wrap a fresh SHA-256 MessageDigest; a platform without SHA-256
 * surfaces as a RuntimeException wrapping the original exception.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PooledDigestFactory implements ObjectPools.PoolFactory {
   @Override
   public final Object create() {
      try {
         return new DigestCalculator.PooledDigest(MessageDigest.getInstance("SHA-256"));
      } catch (NoSuchAlgorithmException e) {
         throw new RuntimeException(e);
      }
   }
}
