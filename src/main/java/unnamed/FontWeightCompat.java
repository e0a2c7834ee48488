/*
 * Returns a typeface whose weight is shifted by the system font weight adjustment, or null when no
 * adjustment applies.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.math.MathUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FontWeightCompat {
   @Nullable
   public static Typeface createWithWeightAdjustment(@NonNull Configuration configuration, @NonNull Typeface typeface) {
      Typeface adjusted;
      // Applies only from Android S onward, and only when the adjustment is neither
      // Integer.MAX_VALUE, the platform's undefined marker, nor 0.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && configuration.fontWeightAdjustment != Integer.MAX_VALUE && configuration.fontWeightAdjustment != 0) {
         int weight = typeface.getWeight();
         // E.g. weight 400 with adjustment 300 gives 700, while 900 with 300 is clamped to 1000.
         int adjustedWeight = MathUtils.clamp(weight + configuration.fontWeightAdjustment, 1, 1000);
         adjusted = Typeface.create(typeface, adjustedWeight, typeface.isItalic());
      } else {
         adjusted = null;
      }

      return adjusted;
   }
}
