// Stand-in for the sign-in SDK's sign-in screen (the SDK and its sign-in server are not to be
// had). It signs in one of the local accounts of unnamed.DefaultAccountDataSource at once, with no
// password: the one whose uid the system property "direct.stub.login" names, else the first one
// offered; with no account offered it is cancelled. The result carries the extras that the
// sign-in result parser (unnamed.LoginResult.Parser) reads.
package com.yandex.passport.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yandex.passport.internal.Environment;

import java.util.Map;

import unnamed.DefaultAccountDataSource;

public class StubLoginActivity extends Activity {
    public static final String LOGIN_PROPERTY = "direct.stub.login";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<Long, String> offered = DefaultAccountDataSource.offeredAccounts();
        String chosen = System.getProperty(LOGIN_PROPERTY);
        Long uid = chosen != null ? Long.valueOf(chosen) : offered.isEmpty() ? null : offered.keySet().iterator().next();
        if (uid == null || !offered.containsKey(uid)) {
            setResult(RESULT_CANCELED);
        } else {
            new DefaultAccountDataSource(this).addAccount(uid);
            Intent data = new Intent();
            data.putExtra("passport-login-result-environment", Environment.c.a);
            data.putExtra("passport-login-result-uid", uid.longValue());
            data.putExtra("passport-login-action", 0);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
