/*
 * Singleton parcelable argument for passport Filter values, registered under the key
 * "passport-filter".
 */
package unnamed;

import com.yandex.passport.internal.entities.Filter;

public final class PassportFilterSerializer extends ParcelableArgument<Filter> {
    public static final PassportFilterSerializer INSTANCE = new PassportFilterSerializer();

    public PassportFilterSerializer() {
        super("passport-filter", true);
    }
}
