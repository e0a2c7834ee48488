/*
 * Connects a sign-in view model to the Play services Credentials API. onLogout builds a
 * GoogleApiClient that is auto-managed by an activity, and onLoginStarted stops it and drops it.
 * While the client exists, startRegistration requests a stored credential, startLogin saves one
 * and onError deletes one by id. Results reach SmartLockViewModel through the callbacks created
 * here, or through onActivityResult. The apiClient field is the only shared state, and each API
 * operation checks it for null first.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.yandex.passport.internal.ui.domik.identifier.SmartLockRequestResult;

import java.util.Map;

/**
 * Holds at most one client at a time, because onLogout returns early while one exists.
 */
public final class SmartLockHelper implements AuthLauncher, GoogleApiClient.ConnectionCallbacks {
    @NonNull
    public final EventReporter2 presenter;
    /**
     * Null until onLogout builds a client, and null again after onLoginStarted. It also stays null
     * if building throws.
     */
    @Nullable
    public GoogleApiClient apiClient;

    public interface Callback2 {
    }

    public SmartLockHelper(@NonNull EventReporter2 eventReporter2) {
        this.presenter = eventReporter2;
    }

    @Override
    public final void onActivityResult(@NonNull Request2 request, int i, int i2, @Nullable Intent intent) {
        final EventReporter2 eventReporter2 = this.presenter;
        // 301: result of a credential read request
        if (i == 301) {
            // A read succeeds only with RESULT_OK and a non-null intent. Any other result code is
            // reported as "user cancelled".
            if (i2 == -1 && intent != null) {
                Credential credential2 = (Credential) intent.getParcelableExtra("com.google.android.gms.credentials.Credential");
                if (credential2 != null) {
                    eventReporter2.onReadSuccess();
                    String id = credential2.getId();
                    String password = credential2.getPassword();
                    Uri profilePictureUri = credential2.getProfilePictureUri();
                    // The profile picture is optional, so the result carries null when the
                    // credential has none.
                    String pictureUri = profilePictureUri != null ? profilePictureUri.toString() : null;
                    SmartLockViewModel smartLockViewModel = (SmartLockViewModel) request;
                    smartLockViewModel.requestPending = false;
                    smartLockViewModel.resultHolder.smartLockResult.postValue(new SmartLockRequestResult(id, password, pictureUri, true));
                } else {
                    PassportLogger.error("Error reading account from smart lock: credentials null");
                    failWith(request, "credentials null");
                }
            } else {
                PassportLogger.error("Error reading account from smart lock: user cancelled");
                failWith(request, "user cancelled");
            }
        }
        // 300: result of a credential save request
        if (i == 300) {
            // Only RESULT_OK counts as a saved credential. Every other code reports false to the
            // view model and "user cancelled" to the presenter.
            if (i2 == -1) {
                ((SmartLockViewModel) request).onSaveResult(true);
                eventReporter2.onSaveSuccess();
            } else {
                PassportLogger.error("Error saving account to smart lock: user canceled");
                ((SmartLockViewModel) request).onSaveResult(false);
                eventReporter2.getClass();
                eventReporter2.onFailure("user cancelled", null);
            }
        }
    }

    @Override
    public final void onLoginStarted(@NonNull FragmentActivity fragmentActivity) {
        // Releasing auto-management frees client id 0 on this activity, so a later onLogout can
        // register a new client under the same id.
        GoogleApiClient googleApiClient = this.apiClient;
        if (googleApiClient != null) {
            googleApiClient.stopAutoManage(fragmentActivity);
            this.apiClient.disconnect();
        }
        // Clearing the field lets the next onLogout build a fresh client instead of returning
        // early.
        this.apiClient = null;
    }

    @Override
    public final void onLogout(@NonNull FragmentActivity fragmentActivity) {
        // A second call while a client exists does nothing, so the first client and its activity
        // binding are kept.
        if (this.apiClient != null) {
            return;
        }
        CredentialsOptions build = new CredentialsOptions.Builder().forceEnableSaveDialog().build();
        try {
            // Client id 0 ties the connection to the activity's lifecycle, and connection failures
            // go to ConnectionFailedListener. This object receives connect and suspend callbacks.
            this.apiClient = new GoogleApiClient.Builder(fragmentActivity).addConnectionCallbacks(this).enableAutoManage(fragmentActivity, 0, new ConnectionFailedListener(this)).addApi(Auth.CREDENTIALS_API, build).build();
        } catch (Exception e) {
            // When building fails, apiClient stays null, so later operations take their null
            // branches instead of calling the API.
            EventTracker eventTracker = this.presenter.eventTracker;
            eventTracker.getClass();
            eventTracker.reportError(Analytics.ERROR, e);
        }
    }

    @Override
    public final void onError(@NonNull String str) {
        // Only the id is needed to delete, so str becomes a credential with no password. A null
        // client is only logged, with no presenter event.
        GoogleApiClient googleApiClient = this.apiClient;
        if (googleApiClient == null) {
            PassportLogger.error("Error delete account from smartlock for login '" + str + "': apiClient is null");
            return;
        }
        try {
            // The delete finishes asynchronously in DeleteResultCallback. IllegalStateException
            // thrown by the API call is only logged here.
            Auth.CredentialsApi.delete(googleApiClient, new Credential.Builder(str).build()).setResultCallback(new DeleteResultCallback(this));
        } catch (IllegalStateException e) {
            PassportLogger.error("Error delete account from smartlock: " + e.getLocalizedMessage());
        }
    }

    /**
     * Connection events are ignored. Each operation instead guards its API call with a null check
     * and catches IllegalStateException.
     */
    @Override
    public final void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void startLogin(@NonNull FragmentActivity fragmentActivity, @NonNull SmartLockViewModel smartLockViewModel, @NonNull LoginArgs loginArgs) {
        ConsumerDispatcher2 consumerDispatcher2 = new ConsumerDispatcher2(fragmentActivity, 1);
        Credential.Builder password = new Credential.Builder(loginArgs.username).setPassword(loginArgs.displayName);
        String str = loginArgs.uriString;
        Credential build = password.setProfilePictureUri(str != null ? Uri.parse(str) : null).build();
        GoogleApiClient googleApiClient = this.apiClient;
        EventReporter2 eventReporter2 = this.presenter;
        // Without a client, the view model gets false and the presenter gets a failure, and no API
        // call is made.
        if (googleApiClient == null) {
            smartLockViewModel.onSaveResult(false);
            eventReporter2.getClass();
            eventReporter2.onFailure("apiClient is null", null);
            return;
        }
        // The save outcome is handled asynchronously by SaveResultCallback, which gets the view
        // model and the dispatcher.
        SaveResultCallback saveResultCallback = new SaveResultCallback(this, smartLockViewModel, consumerDispatcher2);
        try {
            Auth.CredentialsApi.save(googleApiClient, build).setResultCallback(saveResultCallback);
        } catch (IllegalStateException e) {
            PassportLogger.error("Error saving account to smart lock", e);
            smartLockViewModel.onSaveResult(false);
            String concat = "IllegalStateException: " + e.getMessage();
            eventReporter2.getClass();
            eventReporter2.onFailure(concat, null);
        }
    }

    @Override
    public final void startRegistration(@NonNull FragmentActivity fragmentActivity, @NonNull SmartLockViewModel smartLockViewModel) {
        ConsumerDispatcher2 consumerDispatcher2 = new ConsumerDispatcher2(fragmentActivity, 1);
        EventReporter2 eventReporter2 = this.presenter;
        eventReporter2.getClass();
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        // The REQUEST event is reported before the client check. So every call logs REQUEST,
        // followed later by a result or a FAILURE event.
        eventReporter2.eventTracker.reportEvent(Analytics.AnalyticsEvent2.SmartLockEvent.REQUEST, arrayMap);
        CredentialRequest build = new CredentialRequest.Builder().setPasswordLoginSupported(true).build();
        GoogleApiClient googleApiClient = this.apiClient;
        if (googleApiClient == null) {
            failWith(smartLockViewModel, "api client not initialized");
        } else {
            RequestResultCallback requestResultCallback = new RequestResultCallback(this, smartLockViewModel, consumerDispatcher2);
            try {
                Auth.CredentialsApi.request(googleApiClient, build).setResultCallback(requestResultCallback);
            } catch (IllegalStateException e) {
                PassportLogger.error("Error request account from smartlock: " + e.getLocalizedMessage());
                failWith(smartLockViewModel, e.getLocalizedMessage());
            }
        }
    }

    /**
     * Reports a read failure twice: first a FAILURE event with the message, then onReadFailed on
     * the view model. For example, a null client gives the message "api client not initialized".
     */
    public final void failWith(@NonNull Request2 request2, @NonNull String str) {
        EventReporter2 eventReporter2 = this.presenter;
        eventReporter2.getClass();
        Map<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("message", str);
        eventReporter2.eventTracker.reportEvent(Analytics.AnalyticsEvent2.SmartLockEvent.FAILURE, arrayMap);
        ((SmartLockViewModel) request2).onReadFailed(str);
    }
}
