/*
 * Drives a two-step social login through activity requests. onStart launches request 105, and its
 * result either only clears progress, ends in cancel or failure, or, with a social token, launches
 * request 106 built from that token and an optional application-id extra. The result of 106 ends
 * in onSuccess or onCancel, and any other request code is left to the superclass alone.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.properties.LoginProperties;

public final class SocialLoginHandler extends SocialAuthModel {
    @NonNull
    public final Intent intent;

    public SocialLoginHandler(@NonNull Intent intent, @NonNull LoginProperties loginProperties, @NonNull SocialConfiguration socialConfiguration, @NonNull SocialAuthReporter socialAuthReporter, @NonNull MasterAccount masterAccount, @Nullable Bundle bundle) {
        super(loginProperties, socialConfiguration, socialAuthReporter, masterAccount, bundle);
        this.intent = intent;
    }

    @Override
    public final void onActivityResult(int i, int i2, @Nullable Intent intent) {
        // The superclass sees every result first, whatever the request code, before the branches
        // below.
        super.onActivityResult(i, i2, intent);
        // 105: result of the social auth screen; 106: result of the request started with its token.
        if (i != 105) {
            if (i == 106) {
                // -1 is the Activity RESULT_OK code; any other result for request 106 counts as a
                // cancel.
                if (i2 == -1) {
                    onSuccess();
                    return;
                }
                onCancel();
                return;
            }
            return;
        }
        if (i2 != -1) {
            // Result code 100 on the first request only sets progress to false, with no success,
            // cancel or failure call.
            if (i2 == 100) {
                this.progressData.setValue(Boolean.FALSE);
                return;
            }
            // Any other non-OK result becomes a failure only when the returned intent carries an
            // exception extra; a null intent or a missing extra counts as a cancel.
            if (intent == null || intent.getSerializableExtra("exception") == null) {
                onCancel();
                return;
            }
            onFailure((Throwable) intent.getSerializableExtra("exception"));
            return;
        }
        // An OK result with no data is a failure, and so is one with no social-token extra.
        if (intent == null) {
            onFailure(new RuntimeException("Intent data is null"));
            return;
        }
        String stringExtra = intent.getStringExtra("social-token");
        if (stringExtra == null) {
            onFailure(new RuntimeException("Social token is null"));
        } else {
            // The application-id extra may be null and is passed on to TokenIntentFactory as it
            // is.
            startActivityRequest(new ActivityRequest(new TokenIntentFactory(this, stringExtra, intent.getStringExtra("application-id")), 106));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start launches the first request with code 105; its result returns through
        // onActivityResult above.
        startActivityRequest(new ActivityRequest(new InputValidPredicate(this, 5), 105));
    }
}
