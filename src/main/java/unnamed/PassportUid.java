package unnamed;

import com.yandex.passport.internal.Environment;

/**
 * A signed-in account's UID: its environment and its number.
 */
public interface PassportUid {

    Environment getEnvironment();

    long getValue();
}
