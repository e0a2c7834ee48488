/*
 * Holds the login helper, the state store and a listener that has no methods, all supplied through
 * the constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class DomikTrackHolder extends BaseInteraction {
    @NonNull
    public final Listener listener;
    @NonNull
    public final AuthRepository2 loginHelper;
    @NonNull
    public final DomikStateStore details;

    public DomikTrackHolder(@NonNull AuthRepository2 domikLoginHelper, @NonNull DomikStateStore domikDetailsHolder, @NonNull Listener listener) {
        this.loginHelper = domikLoginHelper;
        this.details = domikDetailsHolder;
        this.listener = listener;
    }

    public interface Listener {
    }
}
