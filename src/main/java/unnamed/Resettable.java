/*
 * Contract for an object that can be returned to its initial state through reset(), limited to its
 * own library group.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Resettable<S> {
    void reset();
}
