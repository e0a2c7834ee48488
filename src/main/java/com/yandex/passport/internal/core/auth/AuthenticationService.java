package com.yandex.passport.internal.core.auth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import unnamed.PassportComponentProvider;
import unnamed.PassportLogger;

public class AuthenticationService extends Service {
    /**
     * Return the binder of the account authenticator served by this service
     *
     * @param intent intent
     * @return binder of the authenticator
     */
    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        PassportLogger.log("onBind: intent=" + intent);

        // Every bind gets the same authenticator binder from the shared component, whatever the
        // intent says; the intent is only logged.
        return PassportComponentProvider.getComponent().getAuthenticator().getIBinder();
    }

    @Override
    public final void onCreate() {
        PassportLogger.log("onCreate");
    }

    @Override
    public final void onDestroy() {
        PassportLogger.log("onDestroy");
    }
}
