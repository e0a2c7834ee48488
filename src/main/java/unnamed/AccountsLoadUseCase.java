/*
 * Fetches an account snapshot and narrows it to the accounts matching a filter derived from the
 * LoginProperties passed to execute. The retriever is read first. A SecurityException from it is
 * logged and treated as an empty account list, so loading still produces a state. The filter is
 * then either rebuilt from parts of the properties' filter in the PHONISH case, or built from it
 * with SOCIAL and LITE settings added. It is applied to the list, and the result is returned as a
 * LoadedState together with the full snapshot and the properties.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.common.bitflag.EnumFlagHolder;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.properties.LoginProperties;

import java.util.List;

public final class AccountsLoadUseCase extends BadgeInfoUseCase {

    public final AccountsRetriever accountsRetriever;

    public AccountsLoadUseCase(
            CoroutineDispatchers coroutineDispatchers,
            AccountsRetriever accountsRetriever
    ) {
        super(coroutineDispatchers.getUnconfinedDispatcher());
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
        this.accountsRetriever = accountsRetriever;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        // The argument must be a LoginProperties; any other type fails here with a
        // ClassCastException before any account is read.
        LoginProperties loginProperties = (LoginProperties) obj;
        AccountRowRepository snapshot;
        List list;
        try {
            // The snapshot keeps every retrieved account, while the list taken from it is what
            // gets filtered below.
            snapshot = this.accountsRetriever.retrieve();
            List accounts = snapshot.getAccounts();
            list = accounts;
        } catch (SecurityException e) {
            Logger logger = Logger.INSTANCE;
            logger.getClass();
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "SecurityException", e);
            }
            // On a SecurityException both the list and the snapshot become empty, so execute still
            // returns a LoadedState with no accounts instead of propagating the exception.
            list = Collections2.EMPTY_LIST;
            snapshot = new AccountRowRepository(list);
        }
        Filter filter;
        // The PHONISH branch creates a new Filter from selected parts of the properties' filter
        // instead of going through the builder, so the SOCIAL and LITE settings of the other
        // branch are not applied here.
        if (loginProperties.d.c(ClientType.PHONISH)) {
            final Logger logger = Logger.INSTANCE;
            logger.getClass();
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.DEBUG, null, "Going to filter only phonish accounts", null);
            }
            final Filter passportFilter = loginProperties.d;
            Intrinsics.checkNotNullParameter(passportFilter, "passportFilter");
            // Both environments are resolved again through Environment.from, and a missing
            // secondary environment stays null.
            Environment primaryEnvironment = Environment.from(passportFilter.a_5);
            Intrinsics.checkNotNullExpressionValue(primaryEnvironment, "from(passportFilter.primaryEnvironment)");
            Environment secondaryEnvironment = passportFilter.b;
            Environment secondary = (secondaryEnvironment == null) ? null : Environment.from(secondaryEnvironment.a);
            // The client-type flags come from D() on the source filter, wrapped in a new
            // EnumFlagHolder.
            EnumFlagHolder clientTypeFlag = new EnumFlagHolder(passportFilter.D());
            filter = new Filter(primaryEnvironment, secondary, clientTypeFlag, passportFilter.d);
        } else {
            final Filter.a builder = new Filter.a();
            Filter sourceFilter = loginProperties.d;
            // The builder is seeded from the properties' filter, and its SOCIAL flag is then
            // switched on or off to match loginProperties.p.d.
            builder.d(sourceFilter);

            final boolean socialEnabled = loginProperties.p.d;
            ClientType type = ClientType.SOCIAL;
            Intrinsics.checkNotNullParameter(type, "type");
            builder.d.a(type, socialEnabled);
            ClientType liteType = ClientType.LITE;
            builder.c(liteType);
            filter = builder.a();
        }
        // Only the filtered subset goes into RelevantAccounts; the unfiltered snapshot travels
        // alongside it in the result.
        RelevantAccounts relevantAccounts = new RelevantAccounts(filter.a(list));
        return new LoadedState(snapshot, relevantAccounts, loginProperties);
    }

    /**
     * Value holder for one load. Equality and hashing cover all three fields, so two loads with
     * equal snapshots, relevant accounts and properties compare equal.
     */
    public static final class LoadedState {
        public final AccountRowRepository accountsSnapshot;
        public final RelevantAccounts relevantAccounts;
        public final LoginProperties loginProperties;

        public LoadedState(AccountRowRepository accountsSnapshot, RelevantAccounts relevantAccounts, LoginProperties loginProperties) {
            Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
            this.accountsSnapshot = accountsSnapshot;
            this.relevantAccounts = relevantAccounts;
            this.loginProperties = loginProperties;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadedState)) {
                return false;
            }
            LoadedState loadedState = (LoadedState) o;
            AccountRowRepository otherSnapshot = loadedState.accountsSnapshot;
            AccountRowRepository ownSnapshot = this.accountsSnapshot;
            if (!Intrinsics.areEqual(ownSnapshot, otherSnapshot)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.relevantAccounts, loadedState.relevantAccounts)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.loginProperties, loadedState.loginProperties)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            AccountRowRepository snapshot = this.accountsSnapshot;
            // Fields combine as (snapshot * 31 + relevant) * 31 + properties. For example, hashes
            // 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
            int hashCode = ((snapshot.hashCode() * 31) + this.relevantAccounts.hashCode()) * 31;
            LoginProperties loginProperties = this.loginProperties;
            return loginProperties.hashCode() + hashCode;
        }

        @Override
        public final String toString() {
            AccountRowRepository snapshot = this.accountsSnapshot;
            RelevantAccounts relevantAccounts = this.relevantAccounts;
            LoginProperties loginProperties = this.loginProperties;
            final StringBuilder sb = new StringBuilder();
            sb.append("Loaded(accountsSnapshot=");
            sb.append(snapshot);
            sb.append(", relevantAccounts=");
            sb.append(relevantAccounts);
            sb.append(", loginProperties=");
            sb.append(loginProperties);
            sb.append(")");
            return sb.toString();
        }
    }
}
