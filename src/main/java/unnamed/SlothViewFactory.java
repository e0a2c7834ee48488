package unnamed;

import android.app.Activity;

import com.yandex.passport.sloth.ui.SlothJsApi;
import com.yandex.passport.sloth.ui.SlothView;

/**
 * Builds a new SlothView on each get(), pulling every dependency from its provider at that moment.
 */
public final class SlothViewFactory
        implements Provider2 {

    public final Provider2<Activity> activityProvider;
    public final Provider2<SlothStateHolder> slothStateProvider;
    public final Provider2<SlothJsApi> jsApiProvider;
    public final Provider2<FrameView> frameProvider;
    public final Provider2<MainSlab> mainSlabProvider;
    public final Provider2<ReportingEventSink> recoverySlabProvider;
    public final Provider2<AccountSlab> accountSlabProvider;
    public final Provider2<PasswordSlab> passwordSlabProvider;
    public final Provider2<NotificationSlab> notificationSlabProvider;
    public final Provider2<InteractorHolder> cardSlabProvider;
    public final Provider2<ContactSlab> contactSlabProvider;

    public SlothViewFactory(Provider2 activityProvider, Provider2 slothStateProvider, Provider2 frameProvider, Provider2 mainSlabProvider,
                            Provider2 recoverySlabProvider, SwitchingProvider9 accountSlabProvider, PasswordSlabProvider passwordSlabProvider,
                            Provider2 cardSlabProvider, ContactSlabProvider contactSlabProvider) {
        this.activityProvider = activityProvider;
        this.slothStateProvider = slothStateProvider;
        // The JS API and the notification slab come from fixed holders, not from constructor
        // arguments.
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
        // Arguments follow the SlothView constructor order; each call yields a separate view with
        // freshly fetched dependencies.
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
