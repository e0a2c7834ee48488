/*
 * Describes a cache key that writes its identity into a MessageDigest, and gives implementations a
 * shared UTF-8 charset for turning strings into digest bytes.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
  Charset UTF8_CHARSET = Charset.forName("UTF-8");
  
  void updateDigest(@NonNull MessageDigest messageDigest);
  
  @Override
  boolean equals(Object object);
  
  @Override
  int hashCode();
}
