/*
 * Wraps a person profile in PreferenceBase together with the PersonProfileType singleton.
 */
package unnamed;

import com.yandex.passport.internal.entities.PersonProfile;

public final class PersonProfileParams extends PreferenceBase<PersonProfile> {
    public PersonProfileParams(PersonProfile personProfile) {
        super(PersonProfileType.INSTANCE, personProfile);
    }
}
