/*
 * Abstract pair whose two string parts are both declared non-null.
 */
package unnamed;

import javax.annotation.Nonnull;

public abstract class StringPair2 {
    @Nonnull
    public abstract String getFirst();

    @Nonnull
    public abstract String getSecond();
}
