/*
 * Callable that runs one of three tasks chosen by type, casting arg to the input that task needs.
 * Type 0 checks the calling package's signature against the activity's own and returns the
 * caller's package name on a mismatch, or null otherwise. Type 1 builds a DomikResult from a
 * LiteTrack. Every other type maps a list through EventsInteractor.mapDistinctCampaignIds. An arg
 * of the wrong type for the chosen task throws ClassCastException.
 */
package unnamed;

import android.content.pm.PackageManager;

import androidx.collection.ArrayMap;

import com.yandex.passport.internal.ui.BaseActivity;
import com.yandex.passport.internal.ui.domik.LiteTrack;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import ru.yandex.direct.interactor.events.EventsInteractor;

public final class MultiTaskCallable implements Callable {
    public final int type;
    public final Object arg;

    public MultiTaskCallable(Object value, int type) {
        this.type = type;
        this.arg = value;
    }

    @Override
    public final Object call() {
        Object value = arg;
        switch(type) {
            case 0: {
                // Returns the caller's package when its signature can't be trusted, otherwise null
                BaseActivity activity = (BaseActivity) value;
                // The calling package is dereferenced directly, so a null package name throws
                // NullPointerException here.
                String callerPackageName = activity.callerInfo.getCallingPackage();
                // A caller with the activity's own package name returns null without any signature
                // lookup.
                if (!callerPackageName.equals(activity.getPackageName())) {
                    PackageManager packageManager = activity.getPackageManager();
                    byte[] hashBytes = SignatureHash.HASH_BYTES;
                    SignatureHash callerPackageSignature = SignatureHash.Factory.forPackage(packageManager, callerPackageName);
                    // An empty caller signature also returns null, and no event is tracked.
                    if (!callerPackageSignature.isEmpty()) {
                        boolean isTrustedCaller = TrustedCallers.isTrustedCaller(activity);
                        SignatureHash ownPackageSignature = SignatureHash.Factory.forOwnPackage(activity.getPackageManager(), activity.getPackageName());
                        // Null needs both conditions: the caller's isTrusted() or
                        // TrustedCallers.isTrustedCaller must be true, and the hashes must match;
                        // for example, equal hashes with both flags false still fall through to
                        // the report.
                        if (callerPackageSignature.isTrusted() || isTrustedCaller) {
                            if (Arrays.equals(ownPackageSignature.getHash(), callerPackageSignature.getHash())) {
                                return null;
                            }
                        }
                        String fingerprint = callerPackageSignature.getFingerprint();
                        Map<String, String> params = new ArrayMap<>();
                        params.put("package", callerPackageName);
                        params.put("fingerprint", fingerprint);
                        // A SIGNATURE_MISMATCH event with the caller's package and fingerprint is
                        // tracked before the package name is returned.
                        activity.eventReporter.tracker.trackEvent(TrackerEvents.CallerCheck.SIGNATURE_MISMATCH, params);
                        return callerPackageName;
                    }
                }
                return null;
            }
            case 1: {
                    String tag = DomikResult.TAG;
                    return (DomikResult) BaseDomikFragment.create((LiteTrack) value, new DomikResultFactory(0));
                }
            // Any type other than 0 or 1 lands here, so type 2 and type 7 behave alike.
            default:
                return EventsInteractor.mapDistinctCampaignIds((List) value);
        }
    }
}
