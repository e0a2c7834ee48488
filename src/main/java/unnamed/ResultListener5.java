/*
 * Deprecated callback that receives a non-null DivContext.
 */
package unnamed;

import androidx.annotation.NonNull;

@Deprecated
public interface ResultListener5 {

    /**
     * An interface field, so it is one static instance shared by all implementations.
     */
    SpaceInitializer DEFAULT = new SpaceInitializer();

    void onResult(@NonNull DivContext view);
}
