package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.UUID;

import unnamed.InstanceToken;

/**
 * Stand-in for the push library's instance id (firebase-iid is not served; there is no push
 * server here). Keeps this device's push token in its own preferences, with the members the app
 * calls under the library's internal names: j() the stored token, d the instance's key store,
 * f(token) whether the token must be made anew, a() makes and stores a new one and tells the
 * token service (FirebaseInstanceIdService), as the library does after a refresh.
 */
public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final Context context;
    private final SharedPreferences preferences;
    public final KeyStore d;

    private FirebaseInstanceId(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences("push_instance_id", Context.MODE_PRIVATE);
        this.d = new KeyStore();
    }

    public static synchronized FirebaseInstanceId getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new FirebaseInstanceId(context);
        }
        return instance;
    }

    /** The stored token, or null when none was made yet. */
    public InstanceToken j() {
        return InstanceToken.decode(preferences.getString("token", null));
    }

    /** True when the token is missing or older than its lifetime. */
    public boolean f(InstanceToken token) {
        return token == null || System.currentTimeMillis() > token.timestamp + InstanceToken.EXPIRATION_MS;
    }

    /** Makes a new token for this instance, stores it and tells the token service. */
    public void a() {
        String token = d.d() + ":" + UUID.randomUUID();
        preferences.edit().putString("token", InstanceToken.encode(System.currentTimeMillis(), token, appVersion())).apply();
        context.startService(new Intent(FirebaseInstanceIdService.INSTANCE_ID_EVENT).setPackage(context.getPackageName()));
    }

    /** The app's version code, kept beside the token as the library does. */
    private String appVersion() {
        try {
            return Integer.toString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /** The instance's own id, made once. */
    public final class KeyStore {
        public String d() {
            String id = preferences.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString("id", id).apply();
            }
            return id;
        }
    }
}
