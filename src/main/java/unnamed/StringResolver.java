/*
 * Looks up a string by its Android string resource id.
 */
package unnamed;

import androidx.annotation.StringRes;

public interface StringResolver {
    String getString(@StringRes int resId);
}
