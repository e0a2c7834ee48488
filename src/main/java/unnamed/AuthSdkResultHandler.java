/*
 * Handles the result of an account upgrade step for the auth SDK activity. On success it rebuilds
 * the activity's auth SDK properties from the launch intent's extras and puts in the uid returned
 * by the upgrade. It then turns them into sloth parameters and launches them through the
 * activity's launcher. A cancelled result, or any other non-success result, closes the activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.authsdk.AuthSdkActivity;
import com.yandex.passport.internal.ui.authsdk.AuthSdkProperties;
import com.yandex.passport.sloth.data.SlothParams;

import java.util.List;

public final class AuthSdkResultHandler implements ActivityResultCallback {
    public final AuthSdkActivity activity;

    /**
     * Keeps the activity whose intent is read and whose launcher or finish method is used on every
     * result.
     */
    public AuthSdkResultHandler(AuthSdkActivity authSdkActivity) {
        activity = authSdkActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast assumes the launcher only delivers UpgradeResult values; anything else throws
        // ClassCastException here.
        UpgradeResult upgradeResult = (UpgradeResult) result;
        int i = AuthSdkActivity.j;
        AuthSdkActivity authSdkActivity = activity;

        Intrinsics.checkNotNullParameter(authSdkActivity, "this$0");
        if (upgradeResult instanceof UpgradeResult.Success) {
            if (Logger6.isEnabled()) {
                Logger6.log(LogLevel.DEBUG, null, "result " + upgradeResult, null);
            }
            Intent intent = authSdkActivity.getIntent();
            Bundle bundle = intent.getExtras();
            // The properties can only be rebuilt from the launch extras, so an intent without
            // extras fails with an exception rather than finishing quietly.
            if (bundle == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }

            AuthSdkProperties properties = AuthSdkProperties.a.a(authSdkActivity, bundle);
            UpgradeResult.Success success = (UpgradeResult.Success) upgradeResult;
            Uid uid = CommonUtils.toUid(success.rawUid);

            // Every field except the uid is carried over unchanged; the uid slot of the new
            // properties gets the one converted from the success result.
            boolean enabled = properties.e;
            String state = properties.g;
            String hint = properties.h;
            String nonce = properties.i;
            LoginProperties loginProperties = properties.d;
            List<String> scopes = properties.b;
            String responseType = properties.c;
            String clientId = properties.clientId;

            Intrinsics.checkNotNullParameter(clientId, "clientId");
            Intrinsics.checkNotNullParameter(scopes, "scopes");
            Intrinsics.checkNotNullParameter(responseType, "responseType");
            Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
            
            AuthSdkProperties updatedProperties = new AuthSdkProperties(clientId, scopes, responseType, loginProperties, enabled, uid, state, hint, nonce);
            Uid uid2 = CommonUtils.toUid(success.rawUid);
            // The same raw uid is converted again and passed alongside, so the params are built
            // for the upgraded account.
            SlothParams slothParams = updatedProperties.b(uid2);
            
            authSdkActivity.g.launch(slothParams);
        } else if (Intrinsics.areEqual(upgradeResult, UpgradeResult.Cancelled.INSTANCE)) {
            // A cancelled upgrade ends the activity without launching anything, and the else
            // branch below does the same for any other result.
            authSdkActivity.finish();
        } else {
            authSdkActivity.finish();
        }
    }
}
