/*
 * Contract for a store that returns, saves and clears its current token.
 */
package unnamed;

import javax.annotation.Nullable;

public interface AuthTokenStore {
    @Nullable
    ClosableProvider current();

    TokenResult saveToken(ClosableProvider token);

    void clear();

}
