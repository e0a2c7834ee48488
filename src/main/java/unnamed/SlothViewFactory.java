/*
 * Builds a new SlothView on each get call by taking one value from each of its eleven providers
 * and passing them to the constructor in field order. Nine providers come in through the
 * constructor; the JS API and notification slab providers are fixed holder singletons. Since get
 * asks every provider each time, whether a dependency is shared between views depends on how that
 * provider is scoped.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Activity;

import com.yandex.passport.sloth.ui.SlothJsApi;
import com.yandex.passport.sloth.ui.SlothView;

public final class SlothViewFactory
        implements dagger.internal.Factory {

    public final Provider<Activity> activityProvider;
    public final Provider<SlothStateHolder> slothStateProvider;
    public final Provider<SlothJsApi> jsApiProvider;
    public final Provider<FrameView> frameProvider;
    public final Provider<MainSlab> mainSlabProvider;
    public final Provider<ReportingEventSink> recoverySlabProvider;
    public final Provider<AccountSlab> accountSlabProvider;
    public final Provider<PasswordSlab> passwordSlabProvider;
    public final Provider<NotificationSlab> notificationSlabProvider;
    public final Provider<InteractorHolder> cardSlabProvider;
    public final Provider<ContactSlab> contactSlabProvider;

    /**
     * Parameter order differs from field order because the two holder-backed providers are not
     * parameters; the rest are stored as given.
     */
    public SlothViewFactory(Provider activityProvider, Provider slothStateProvider, Provider frameProvider, Provider mainSlabProvider,
                            Provider recoverySlabProvider, SwitchingProvider9 accountSlabProvider, PasswordSlabProvider passwordSlabProvider,
                            Provider cardSlabProvider, ContactSlabProvider contactSlabProvider) {
        this.activityProvider = activityProvider;
        this.slothStateProvider = slothStateProvider;
        this.jsApiProvider = SlothJsApiProvider.Holder.INSTANCE;
        this.frameProvider = frameProvider;
        this.mainSlabProvider = mainSlabProvider;
        this.recoverySlabProvider = recoverySlabProvider;
        this.accountSlabProvider = accountSlabProvider;
        this.passwordSlabProvider = passwordSlabProvider;
        this.notificationSlabProvider = NotificationSlabProvider.Holder.INSTANCE;
        this.cardSlabProvider = cardSlabProvider;
        this.contactSlabProvider = contactSlabProvider;
    }

    @Override
    public final Object get() {
        // A new view per call, so callers that need one shared SlothView must cache it themselves,
        // as the lazy holder in the renderer does.
        return new SlothView(
                this.activityProvider.get(),
                this.slothStateProvider.get(),
                this.jsApiProvider.get(),
                this.frameProvider.get(),
                this.mainSlabProvider.get(),
                this.recoverySlabProvider.get(),
                this.accountSlabProvider.get(),
                this.passwordSlabProvider.get(),
                this.notificationSlabProvider.get(),
                this.cardSlabProvider.get(),
                this.contactSlabProvider.get()
        );
    }
}
