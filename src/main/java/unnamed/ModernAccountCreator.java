/*
 * Turns a token result into a stored account. execute builds a ModernAccount from the environment,
 * master token, user info and optional name in Params, then saves it with the event from
 * analyticsFromValue. It then reports the token action for the saved uid and stores the client
 * token when one is present. Params is a value class whose equality and hash cover all four
 * fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.Uid;

public final class ModernAccountCreator extends BadgeInfoUseCase {
    public final AccountsSaver accountsSaver;
    public final DatabaseHelper databaseHelper;
    public final AnalyticsReporter2 tokenActionReporter;

    public ModernAccountCreator(CoroutineDispatchers coroutineDispatchers, AccountsSaver accountsSaver, DatabaseHelper databaseHelper, AnalyticsReporter2 tokenActionReporter) {
        // getIoDispatcher runs before the checks below, so a null coroutineDispatchers fails
        // here with a plain NullPointerException.
        super(coroutineDispatchers.getIoDispatcher());
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(accountsSaver, "accountsSaver");
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        Intrinsics.checkNotNullParameter(tokenActionReporter, "tokenActionReporter");
        this.accountsSaver = accountsSaver;
        this.databaseHelper = databaseHelper;
        this.tokenActionReporter = tokenActionReporter;
    }

    @Override
    public final Object execute(Object o, Continuation g) {
        Params params = (Params)o;
        Environment environment = params.environment;
        TokenBundle tokenBundle = params.result;
        ModernAccount account = ModernAccount.Companion.from(environment, tokenBundle.masterToken, tokenBundle.userInfo, params.overriddenAccountName);
        AnalyticsFromValue analyticsFromValue = params.analyticsFromValue;
        AnalyticsEvent.AccountEvent event = analyticsFromValue.toEvent();
        // The uid used for reporting and for the client token comes from the account returned by
        // save, not from the one built above.
        ModernAccount savedAccount = this.accountsSaver.save(account, event, true);
        Uid uid = savedAccount.uid;
        // The uid's value is reported as its decimal string.
        String strUid = String.valueOf(uid.value);
        this.tokenActionReporter.reportTokenAction(strUid, analyticsFromValue);
        ClientToken clientToken = tokenBundle.clientToken;
        // Without a client token, only the account is stored and reported.
        if (clientToken != null) {
            this.databaseHelper.putClientToken(uid, clientToken);
        }
        return savedAccount;
    }

    /**
     * Input for execute; the three required fields are checked for null on construction.
     */
    public static final class Params {
        public final Environment environment;
        public final TokenBundle result;
        public final String overriddenAccountName;
        public final AnalyticsFromValue analyticsFromValue;

        public Params(Environment environment, TokenBundle tokenBundle, AnalyticsFromValue analyticsFromValue) {
            Intrinsics.checkNotNullParameter(environment, "environment");
            Intrinsics.checkNotNullParameter(tokenBundle, "result");
            Intrinsics.checkNotNullParameter(analyticsFromValue, "analyticsFromValue");
            this.environment = environment;
            this.result = tokenBundle;
            // This constructor always leaves overriddenAccountName null, so execute passes null as
            // the account name for Params built here.
            this.overriddenAccountName = null;
            this.analyticsFromValue = analyticsFromValue;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ModernAccountCreator.Params)) {
                return false;
            } else {
                ModernAccountCreator.Params params = (ModernAccountCreator.Params)other;
                if (!Intrinsics.areEqual(this.environment, params.environment)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.result, params.result)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.overriddenAccountName, params.overriddenAccountName)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.analyticsFromValue, params.analyticsFromValue);
                }
            }
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier hash: ((environment * 31 + result) * 31 + name) * 31 +
            // analyticsFromValue, where a null name adds 0. The other three fields must be
            // non-null, which the constructor checks.
            int hash = this.environment.hashCode() * 31;
            hash = (this.result.hashCode() + hash) * 31;
            String name = this.overriddenAccountName;
            hash = (hash + (name == null ? 0 : name.hashCode())) * 31;
            return this.analyticsFromValue.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return "Params(environment=" + this.environment + ", result=" + this.result + ", overriddenAccountName=" + this.overriddenAccountName + ", analyticsFromValue=" + this.analyticsFromValue + ")";
        }
    }
}
