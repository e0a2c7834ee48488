/*
 * A PreferenceBase entry stored under Keys.UID_PAIR, whose value is the given pair of Uid values.
 */
package unnamed;

import kotlin.Pair;

import com.yandex.passport.internal.entities.Uid;

public final class UidPairRequest extends PreferenceBase<Pair<? extends Uid, ? extends Uid>> {

    public UidPairRequest(Pair<Uid, Uid> pair) {
        super(Keys.UID_PAIR, pair);
    }
}
