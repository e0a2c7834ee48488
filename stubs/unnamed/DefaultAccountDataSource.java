// Stand-in for the sign-in SDK's account service (the SDK and its sign-in server are not to be
// had). Local accounts only, no network, no password:
// - the accounts the sign-in screen (com.yandex.passport.stub.StubLoginActivity) offers come from
//   the system property "direct.stub.accounts", comma-separated "uid:login" pairs; default one
//   account, "1000001:local-client";
// - signing in on that screen puts the account on the device (SharedPreferences "stub_passport");
//   logging out or removing it takes it off;
// - the OAuth token of an account is "stub-token-<uid>", which the stubs/ API server maps back to
//   the client;
// - errors: an account that is not on the device gives AccountNotFoundException; the system
//   property "direct.stub.tokenFailure=true" makes every token request fail with
//   MasterTokenMissingException (the account's sign-in is no longer valid).
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.PassportAccountImpl;
import com.yandex.passport.internal.credentials.Credentials;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.stub.StubLoginActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DefaultAccountDataSource implements PassportClient {
    public static final String ACCOUNTS_PROPERTY = "direct.stub.accounts";
    public static final String TOKEN_FAILURE_PROPERTY = "direct.stub.tokenFailure";
    public static final String TOKEN_PREFIX = "stub-token-";
    private static final String DEFAULT_ACCOUNTS = "1000001:local-client";
    private static final String PREFS = "stub_passport";
    private static final String KEY_ACCOUNTS = "accounts";
    private static final String KEY_PIN_CODE = "pin_code_";

    private final SharedPreferences prefs;

    public DefaultAccountDataSource(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** uid -> login of every account the sign-in screen offers, in the order of the setting. */
    public static Map<Long, String> offeredAccounts() {
        Map<Long, String> accounts = new LinkedHashMap<>();
        for (String pair : System.getProperty(ACCOUNTS_PROPERTY, DEFAULT_ACCOUNTS).split(",")) {
            String[] parts = pair.trim().split(":", 2);
            if (parts.length == 2) {
                accounts.put(Long.parseLong(parts[0].trim()), parts[1].trim());
            }
        }
        return accounts;
    }

    /** Puts an offered account on the device: what a successful sign-in does. */
    public void addAccount(long uid) {
        Set<String> accounts = new HashSet<>(prefs.getStringSet(KEY_ACCOUNTS, new HashSet<>()));
        accounts.add(Long.toString(uid));
        prefs.edit().putStringSet(KEY_ACCOUNTS, accounts).apply();
    }

    /** Takes the account off the device, with the data kept in it. */
    public void handle(PassportUid uid) {
        Set<String> accounts = new HashSet<>(prefs.getStringSet(KEY_ACCOUNTS, new HashSet<>()));
        accounts.remove(Long.toString(uid.getValue()));
        prefs.edit().putStringSet(KEY_ACCOUNTS, accounts).remove(KEY_PIN_CODE + uid.getValue()).apply();
    }

    private String loginOf(PassportUid uid) {
        String login = offeredAccounts().get(uid.getValue());
        if (login == null || uid.getEnvironment() != Environment.c
                || !prefs.getStringSet(KEY_ACCOUNTS, new HashSet<>()).contains(Long.toString(uid.getValue()))) {
            throw new AccountNotFoundException(uid);
        }
        return login;
    }

    @Override
    public List getAccounts(Filter filter) {
        List<Account> result = new ArrayList<>();
        if (filter.environment != Environment.c) {
            return result;
        }
        Map<Long, String> offered = offeredAccounts();
        for (String id : prefs.getStringSet(KEY_ACCOUNTS, new HashSet<>())) {
            long value = Long.parseLong(id);
            if (offered.containsKey(value)) {
                Uid uid = Uid.Companion.fromId(value);
                String pinCode = prefs.getString(KEY_PIN_CODE + value, null);
                result.add(new Account() {
                    @Override
                    public PassportUid getUid() {
                        return uid;
                    }

                    @Override
                    public PinCodeData getPinCodeData() {
                        return () -> pinCode;
                    }
                });
            }
        }
        return result;
    }

    @Override
    public PassportAccountImpl getPassportAccount(PassportUid uid) {
        String login = loginOf(uid);
        return new PassportAccountImpl(uid, login, login + "@localhost", login, "");
    }

    @Override
    public ClientToken getClientToken(PassportUid uid) {
        loginOf(uid);
        if (Boolean.getBoolean(TOKEN_FAILURE_PROPERTY)) {
            throw new MasterTokenMissingException(uid);
        }
        return new ClientToken(TOKEN_PREFIX + uid.getValue());
    }

    @Override
    public ClientToken createClientToken(Uid uid, Credentials credentials) {
        return getClientToken(uid);
    }

    @Override
    public void clearAccountData(PassportUid uid) {
        handle(uid);
    }

    /** Drops a token. Tokens are made from the uid, so there is nothing kept to forget. */
    @Override
    public void removeAccount(String token) {
    }

    /** Drops a token, as removeAccount does. */
    @Override
    public void logout(String token) {
        removeAccount(token);
    }

    @Override
    public void updateAccountInfo(PassportUid uid, String pinCode) {
        loginOf(uid);
        prefs.edit().putString(KEY_PIN_CODE + uid.getValue(), pinCode).apply();
    }

    @Override
    public Intent createLoginIntent(Context context, LoginProperties loginProperties) {
        return new Intent(context, StubLoginActivity.class);
    }

    /**
     * The app asks this for the page that signs the account in on another site and then opens
     * `url` (its e-wallet authorization). The stand-in has no session to carry over, so it is
     * `url` itself.
     */
    @Override
    public String getToken(PassportUid uid, String url, String label) {
        loginOf(uid);
        return url;
    }
}
