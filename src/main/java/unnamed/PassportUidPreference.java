/*
 * Singleton fs5 for Uid values, built with the string "passport-uid" and false as its constructor
 * arguments.
 */
package unnamed;

import com.yandex.passport.internal.entities.Uid;

public final class PassportUidPreference extends fs5<Uid> {

    public static final PassportUidPreference INSTANCE = new PassportUidPreference();

    public PassportUidPreference() {
        super("passport-uid", false);
    }
}
