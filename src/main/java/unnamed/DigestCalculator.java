/*
 * Computes hex SHA-256 digests for cache keys, borrowing MessageDigest objects from a pool created
 * with size 10 and memoizing results in an LRU cache created with size 1000. getCachedDigest is
 * the cached entry point and falls back to computeDigest, which feeds the key into a pooled digest
 * and hex-encodes the bytes through a shared char buffer.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DigestCalculator {
   public final LruCache2<CacheKey, String> digestCache = new LruCache2<>(1000L);
   public final ObjectPools.ManagedPool digestPool = ObjectPools.create(10, new PooledDigestFactory());

   @NonNull
   public final String computeDigest(@NonNull CacheKey key) {
      Object pooled = this.digestPool.acquire();
      PassportHelpers.checkNotNull(pooled);

      DigestCalculator.PooledDigest pooledDigest = (DigestCalculator.PooledDigest)pooled;

      String result;
      try {
         key.updateDigest(pooledDigest.digest);
         byte[] bytes = pooledDigest.digest.digest();
         char[] buffer = Constants2.BUFFER;
         // hex-encode the digest into the shared buffer
         synchronized(buffer) {
            for(int i = 0; i < bytes.length; ++i) {
               int value = bytes[i];
               // Masking turns the signed byte into the range 0..255. For example, byte -85
               // becomes 171, whose high nibble 10 and low nibble 11 select the characters at
               // those indexes in HEX_DIGITS.
               value &= 255;
               int idx = i * 2;
               buffer[idx] = Constants2.HEX_DIGITS[value >>> 4];
               ++idx;
               buffer[idx] = Constants2.HEX_DIGITS[value & 15];
            }

            result = new String(buffer);
         }
      } finally {
         // The digest is released in finally so it returns to the pool even when updateDigest
         // throws; MessageDigest.digest() has already reset it for the next borrower.
         this.digestPool.release(pooledDigest);
      }

      return result;
   }

   public final String getCachedDigest(CacheKey key) {
      String digest;
      synchronized (this.digestCache) {
         digest = this.digestCache.get(key);
      }
      // The lock is not held while computing, so two threads that miss on the same key may both
      // compute it and store equal strings.
      if (digest == null) {
         digest = computeDigest(key);
      }
      synchronized (this.digestCache) {
         this.digestCache.put(key, digest);
         return digest;
      }
   }

   public static final class PooledDigest implements ObjectPools.PooledItem {
      public final StateGuard.ActiveGuard stateGuard = new StateGuard.ActiveGuard();
      public final MessageDigest digest;

      public PooledDigest(MessageDigest digest) {
         this.digest = digest;
      }

      @Override
      @NonNull
      public final StateGuard.ActiveGuard getStateVerifier() {
         return this.stateGuard;
      }
   }
}
