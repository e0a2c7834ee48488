package unnamed;

import javax.inject.Provider;

/**
 * Implementations supply getName alongside Provider's get.
 */
public interface TextProvider2 extends Provider {
    String getName();
}
