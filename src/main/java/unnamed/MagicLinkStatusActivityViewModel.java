/*
 * Holds what a magic-link status screen works with: the status request, the login helper, a clock,
 * a router and three callbacks that each receive the lite track. The constructor only stores these
 * values. statusPoller is the one mutable field and starts null. ONE_SECOND_MILLIS is one second
 * in milliseconds, 1000.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.LiteTrack;

import java.util.concurrent.TimeUnit;

public final class MagicLinkStatusActivityViewModel extends BaseItemHolder {
    public final MagicLinkStatusRequest magicLinkStatusRequest;
    public final AuthRepository2 domikLoginHelper;
    public final Clock2 clock;
    public final DomikRouter domikRouter;
    /**
     * Success also receives the DomikResult, error the EventError; cancel gets the track alone.
     */
    public final Function2<LiteTrack, DomikResult, Unit> onSuccess;
    public final Function2<LiteTrack, EventError, Unit> onError;
    public final Function1<LiteTrack, Unit> onCancel;
    public FlagHolder statusPoller;
    public static final long ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1L);

    public MagicLinkStatusActivityViewModel(final MagicLinkStatusRequest magicLinkStatusRequest, final AuthRepository2 domikLoginHelper, final Clock2 clock, final DomikRouterImpl domikRouter, MagicLinkCallbacks.OnSuccess onSuccess, MagicLinkCallbacks.OnError onError, MagicLinkCallbacks.OnCancel onCancel) {
        super();
        // Only the request, the login helper and the clock are checked for null; the router and
        // callbacks are stored as given.
        Intrinsics.checkNotNullParameter(magicLinkStatusRequest, "magicLinkStatusRequest");
        Intrinsics.checkNotNullParameter(domikLoginHelper, "domikLoginHelper");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.magicLinkStatusRequest = magicLinkStatusRequest;
        this.domikLoginHelper = domikLoginHelper;
        this.clock = clock;
        // The constructor takes a DomikRouterImpl but the field is typed as DomikRouter.
        this.domikRouter = domikRouter;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onCancel = onCancel;
    }
}
