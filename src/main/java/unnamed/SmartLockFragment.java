/*
 * Authentication screen fragment that hands credential reads and saves to a delegate obtained from
 * the process component. onCreate restores the request flag, reads the route result from the
 * arguments, and subscribes to the view model's read and save request events. onDestroy removes
 * those subscriptions, and activity results are forwarded to the delegate. A read failure posts an
 * empty result to the view model. A save result either routes onward through the router or, when
 * there is no route result, reports an analytics event.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.SmartlockDomikResult;
import com.yandex.passport.internal.ui.domik.identifier.SmartLockRequestResult;

import java.util.Map;

public class SmartLockFragment extends BaseDomikFragment implements AuthLauncher.Request2 {

    public static final int REQUEST_CODE_SMARTLOCK = 0;
    public AuthLauncher smartLockDelegate;
    /**
     * Whether credentials have been requested; it is saved to and restored from the instance state
     * bundle so it survives recreation.
     */
    public boolean credentialsRequested;
    /**
     * Null when the arguments carry no result; onSaveResult then reports analytics instead of
     * routing.
     */
    @Nullable
    public SmartlockDomikResult smartlockResult;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The delegate sees the result before the base class handles it.
        smartLockDelegate.onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @NonNull
    public final int getScreenType() {
        return 1;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a fresh start the flag keeps its default of false.
        if (savedInstanceState != null) {
            credentialsRequested = savedInstanceState.getBoolean("smartlock-requested", false);
        }

        smartlockResult = (SmartlockDomikResult) requireArguments().getParcelable("smartlock-requested");
        smartLockDelegate = PassportComponentProvider.getComponent().getSmartLockDelegate();
        smartLockDelegate.onLogout(requireActivity());

        // Both subscriptions are bound to this fragment and are removed again in onDestroy.
        viewModel.smartLockRequest.observeEvents(this, new MultiEventListener(this, 1));
        viewModel.smartLockSaveRequest.observeEvents(this, new SaveCredentialsObserver(this));
    }

    @Override
    public final void onDestroy() {
        viewModel.smartLockSaveRequest.removeObservers(this);
        viewModel.smartLockRequest.removeObservers(this);
        smartLockDelegate.onLoginStarted(requireActivity());
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("smartlock-requested", credentialsRequested);
    }

    public final void onReadFailed(@NonNull String reason) {
        // Clears the flag and posts a result whose fields are null and whose flag is false.
        credentialsRequested = false;
        PassportLogger.log("Failed to read credentials from Smart Lock: " + reason);
        viewModel.smartLockRequestResult.postValue(new SmartLockRequestResult(null, null, null, false));
    }

    public final void onSaveResult(boolean success) {
        PassportLogger.log(success ? "Credentials have been saved to Smart Lock" : "Failed to save credentials to Smart Lock");
        if (smartlockResult == null) {
            // Report the fragment state when there is no result to route
            EventReporter2 reporter = eventReporter;
            // The lifecycle flags are put into the message to record the fragment's state when the
            // save result arrived.
            String message = Strings.trimIndent("\n        isAdded = " + isAdded() + ",\n        isDetached = " + isDetached() + ",\n        isHidden = " + isHidden() + ",\n        isInLayout = " + isInLayout() + ",\n        isRemoving = " + isRemoving() + ",\n        isResumed = " + isResumed() + ",\n        isStateSaved = " + isStateSaved() + ",\n        isVisible = " + isVisible() + ",\n    ");

            Map<String, String> params = new ArrayMap<>();
            params.put("message", message);
            params.put("success", String.valueOf(success));

            Analytics.SmartLock event = Analytics.SmartLock.RESULT_NULL;
            reporter.tracker.report(event, params);
        } else {
            DomikRouter domikRouter = getDomikComponent().getDomikRouter();
            SmartlockDomikResult smartlockDomikResult = smartlockResult;
            // The current track must be an AuthTrack here, or the cast throws.
            AuthTrack authTrack = (AuthTrack) currentTrack;
            domikRouter.onSmartLockResult(authTrack, smartlockDomikResult, true);
        }
    }

    @Override
    public final LoadingViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        return getDomikComponent().newIdentifierSmartLockViewModel();
    }

    @Override
    public final boolean handleError(@NonNull String errorCode) {
        // Treats no error code as handled here.
        return false;
    }
}
