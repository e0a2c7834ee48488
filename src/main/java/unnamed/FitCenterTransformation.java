/*
 * Bitmap transformation that scales an image to fit within the target size via
 * TransformationUtils.fitCenter, and feeds a fixed identifier into the disk cache key.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformation {
   public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey.UTF8_CHARSET);

   @Override
   public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      messageDigest.update(ID_BYTES);
   }

   @Override
   public final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
      return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
   }

   @Override
   public final boolean equals(Object o) {
      // All instances are equal and share one constant hash, so the cache treats any two of them
      // as the same transformation.
      return o instanceof FitCenterTransformation;
   }

   @Override
   public final int hashCode() {
      return 1572326941;
   }
}
