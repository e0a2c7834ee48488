/*
 * Holds one integer constant set to zero in the static initializer, which also constructs a single
 * instance.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class Constants2 {
    public static final int ZERO;

    static {
        ZERO = 0;
        new Constants2();
    }
}
