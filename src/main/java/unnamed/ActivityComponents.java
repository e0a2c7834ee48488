/*
 * Bundles an Activity with the services built for it (string lookup, an event sink, orientation
 * locking, coroutine scopes, debug information and network status) so they travel as one value.
 * Every field is public and final, set once by the constructor, and none can be null because the
 * constructor rejects each null argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

public final class ActivityComponents {
    /**
     * Held as a strong reference, so anything keeping this object also keeps the Activity
     * reachable.
     */
    public final Activity activity;
    public final StringRepository stringRepository;
    public final EventSink wishConsumer;
    public final OrientationLocker orientationLocker;
    public final CoroutineScopes coroutineScopes;
    public final DebugInformationDelegate debugInformationDelegate;
    public final SlothNetworkStatus slothNetworkStatus;

    /**
     * Parameters take concrete types, but the fields keep them as StringRepository,
     * DebugInformationDelegate and SlothNetworkStatus. Every argument goes through Intrinsics.f with its
     * parameter name before any field is assigned.
     */
    public ActivityComponents(Activity activity, ErrorMessageResolver stringRepository, EventSink wishConsumer, OrientationLocker orientationLocker, CoroutineScopes coroutineScopes, DebugInformationDelegateImpl debugInformationDelegate, SlothNetworkStatusImpl slothNetworkStatus) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(wishConsumer, "wishConsumer");
        Intrinsics.checkNotNullParameter(orientationLocker, "orientationLocker");
        Intrinsics.checkNotNullParameter(coroutineScopes, "coroutineScopes");
        Intrinsics.checkNotNullParameter(debugInformationDelegate, "debugInformationDelegate");
        Intrinsics.checkNotNullParameter(slothNetworkStatus, "slothNetworkStatus");
        this.activity = activity;
        this.stringRepository = stringRepository;
        this.wishConsumer = wishConsumer;
        this.orientationLocker = orientationLocker;
        this.coroutineScopes = coroutineScopes;
        this.debugInformationDelegate = debugInformationDelegate;
        this.slothNetworkStatus = slothNetworkStatus;
    }
}
