/*
 * Creates context-bound data loaders and checks loaded values for validity.
 */
package unnamed;

import android.content.Context;

public interface ValidatedLoader<T> {
    DataLoader<T> createLoader(Context context);

    boolean isValid(T value);
}
