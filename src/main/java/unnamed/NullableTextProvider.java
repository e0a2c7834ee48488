/*
 * Supplies an optional description string, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface NullableTextProvider {
    @Nullable
    String getDescription();
}
