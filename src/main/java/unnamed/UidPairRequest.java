package unnamed;

import com.yandex.passport.internal.entities.Uid;

/**
 * Preference entry for a pair of Uid values, stored under Keys.UID_PAIR.
 */
public final class UidPairRequest extends PreferenceBase<pr5<? extends Uid, ? extends Uid>> {

    public UidPairRequest(pr5<Uid, Uid> pair) {
        super(Keys.UID_PAIR, pair);
    }
}
