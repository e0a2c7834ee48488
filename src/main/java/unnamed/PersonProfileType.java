package unnamed;

import com.yandex.passport.internal.entities.PersonProfile;

/**
 * Shared PersonProfile argument type built with the key "person-profile" and true passed to
 * ParcelableArgument.
 */
public final class PersonProfileType extends ParcelableArgument<PersonProfile> {
    public static final PersonProfileType INSTANCE = new PersonProfileType();

    public PersonProfileType() {
        super("person-profile", true);
    }
}
