/*
 * Single-constant enum serving as a singleton restricted to the library group.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public enum ApiHolder {
    INSTANCE;

    ApiHolder() {
    }
}
