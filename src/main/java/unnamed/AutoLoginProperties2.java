/*
 * Parcelable argument for an Environment value, keyed "passport-auto-login-properties"; INSTANCE
 * is the shared instance.
 */
package unnamed;

import com.yandex.passport.internal.Environment;

public final class AutoLoginProperties2 extends ParcelableArgument<Environment>
{
    public static final AutoLoginProperties2 INSTANCE = new AutoLoginProperties2();

    public AutoLoginProperties2() {
        super("passport-auto-login-properties", false);
    }
}
