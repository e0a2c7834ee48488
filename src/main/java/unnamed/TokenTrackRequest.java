/*
 * Preference entry whose constructors choose the storage by value type: a ClientToken uses
 * ClientTokenStorage, and a TrackId uses TrackIdStorage.
 */
package unnamed;

import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.TrackId;

public final class TokenTrackRequest extends PreferenceBase {
    public TokenTrackRequest(final ClientToken token) {
        super(ClientTokenStorage.INSTANCE, token);
    }

    public TokenTrackRequest(final TrackId trackId) {
        super(TrackIdStorage.INSTANCE, trackId);
    }
}
