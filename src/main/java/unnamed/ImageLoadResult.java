/*
 * Immutable result of an image load: the decoded bitmap, its optional source uri and the config
 * used; data stays null when built through this constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageLoadResult {
  @NonNull
  public final ImageConfig config;
  @NonNull
  public final Bitmap bitmap;
  @Nullable
  public final byte[] data;
  @Nullable
  public final Uri uri;

  public ImageLoadResult(@NonNull Bitmap bitmap, @Nullable Uri uri, @NonNull ImageConfig config) {
    this.bitmap = bitmap;
    this.uri = uri;
    this.data = null;
    this.config = config;
  }

  /**
   * Equality uses bitmap, config and uri, leaving data out; config is compared by reference and
   * uri null-safely, and hashCode combines the same three fields in that order.
   */
  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o)
      return true;
    if (o == null || this.getClass() != o.getClass())
      return false;
    ImageLoadResult result = (ImageLoadResult) o;
    if (!this.bitmap.equals(result.bitmap))
      return false;
    if (this.config != result.config)
      return false;
    return this.uri != null ? this.uri.equals(result.uri) : result.uri == null;
  }

  @Override
  public int hashCode() {
    int result = this.bitmap.hashCode();
    result = 31 * result + config.hashCode();
    result = 31 * result + (this.uri != null ? this.uri.hashCode() : 0);
    return result;
  }
}
