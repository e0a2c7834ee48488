/*
 * Re-registers push settings when Firebase refreshes the instance token, but only while a passport
 * token exists. The disposable field is shared by onTokenRefresh and onDestroy. Each refresh
 * disposes the previous subscription before it starts a new one, and destruction disposes whatever
 * is still held.
 */
package ru.yandex.direct.firebase;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.iid.FirebaseInstanceIdService;

import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.util.AnalyticsEvents;

import io.reactivex.disposables.Disposable;

public class DirectFirebaseInstanceIdService extends FirebaseInstanceIdService {

    @NonNull
    private static final String TAG = "DirectFirebase~";

    /**
     * Holds the subscription from the most recent refresh, or null before the first one.
     */
    @Nullable
    Disposable disposable;

    /**
     * Reports a failed subscription both to logcat and to analytics under the same tag.
     */
    private static void reportSubscribeError(Throwable throwable) {
        Log.e(TAG, throwable.getMessage(), throwable);
        AnalyticsEvents.sendError(TAG, throwable);
    }

    private static void onSubscribeSuccess() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        @Nullable final Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        // The earlier subscription is disposed before the token check, so a refresh with no
        // passport token still cancels it.
        @Nullable final Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }

        final InteractorComponent component = YandexDirectApp.getInjector().get(InteractorComponent.class);
        final String token = component.getPassportInteractor().getPassportToken().getValue();
        // TextUtils.isEmpty covers both null and "", so a signed-out user gets no push
        // subscription.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        this.disposable = component.getPushSettingsInteractor().trySubscribeOnStartup().subscribe(
                DirectFirebaseInstanceIdService::onSubscribeSuccess,
                DirectFirebaseInstanceIdService::reportSubscribeError
        );
    }
}
