package unnamed;

import com.yandex.passport.internal.Environment;

/**
 * Pairs an Environment with a long value from the same provider.
 */
public interface EnvironmentProvider {

    Environment getEnvironment();

    long getValue();
}
