package unnamed;

import android.app.Activity;

public final class ActivityComponents {
    public final Activity activity;
    public final StringRepository stringRepository;
    public final EventSink wishConsumer;
    public final OrientationLocker orientationLocker;
    public final CoroutineScopes coroutineScopes;
    public final DebugInformationDelegate debugInformationDelegate;
    public final SlothNetworkStatus slothNetworkStatus;

    /**
     * Parameters take concrete types, but the fields keep them as StringRepository,
     * DebugInformationDelegate and SlothNetworkStatus. Every argument goes through q04.f with its
     * parameter name before any field is assigned.
     */
    public ActivityComponents(Activity activity, ErrorMessageResolver stringRepository, EventSink wishConsumer, OrientationLocker orientationLocker, CoroutineScopes coroutineScopes, DebugInformationDelegateImpl debugInformationDelegate, SlothNetworkStatusImpl slothNetworkStatus) {
        q04.f(activity, "activity");
        q04.f(stringRepository, "stringRepository");
        q04.f(wishConsumer, "wishConsumer");
        q04.f(orientationLocker, "orientationLocker");
        q04.f(coroutineScopes, "coroutineScopes");
        q04.f(debugInformationDelegate, "debugInformationDelegate");
        q04.f(slothNetworkStatus, "slothNetworkStatus");
        this.activity = activity;
        this.stringRepository = stringRepository;
        this.wishConsumer = wishConsumer;
        this.orientationLocker = orientationLocker;
        this.coroutineScopes = coroutineScopes;
        this.debugInformationDelegate = debugInformationDelegate;
        this.slothNetworkStatus = slothNetworkStatus;
    }
}
