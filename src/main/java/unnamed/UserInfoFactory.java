/*
 * Dagger factory that builds a ModernAccountRefresher. Each get call pulls one instance from each
 * of the eleven providers and checks that every instance is non-null. It then passes them, with a
 * duration built from constant arguments, to the constructor. The AccountModule is only
 * null-checked and never consulted. The constructor's argument order differs from both the field
 * and the parameter order, so names, not positions, decide which value goes where.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequest;

public final class UserInfoFactory implements dagger.internal.Factory {
    public final Provider<AccountsUpdater> accountsUpdater;
    public final AccountModule component;
    public final Provider<AnalyticsReporter> syncReporter;
    public final Provider<AccountStatusUseCase> upgradeStatusUseCase;
    public final Provider<UserInfoUseCase> allUserInfoUseCase;
    public final Provider<BindUiLanguage> languageProvider;
    public final Provider<DatabaseHelper> databaseHelper;
    public final Provider<Clock2> clock;
    public final Provider<MegaUserInfoFeature> megaUserInfoFeature;
    public final Provider<CoroutineDispatchers> coroutineDispatchers;
    public final Provider<ChildrenInfoUseCase> childrenInfoUseCase;
    public final Provider<GetUserInfoRequest> userInfoUseCase;

    /**
     * Every parameter is a provider of a distinct type except the module, which comes first and is
     * stored as is.
     */
    public UserInfoFactory(
            AccountModule component, Provider<AccountsUpdater> accountsUpdater, Provider<Clock2> clock
            , Provider<CoroutineDispatchers> coroutineDispatchers, Provider<AccountStatusUseCase> upgradeStatusUseCase,
            Provider<GetUserInfoRequest> userInfoUseCase, Provider<ChildrenInfoUseCase> childrenInfoUseCase,
            Provider<AnalyticsReporter> syncReporter, Provider<UserInfoUseCase> allUserInfoUseCase,
            Provider<MegaUserInfoFeature> megaUserInfoFeature, Provider<DatabaseHelper> databaseHelper,
            Provider<BindUiLanguage> languageProvider) {
        this.component = component;
        this.accountsUpdater = accountsUpdater;
        this.clock = clock;
        this.coroutineDispatchers = coroutineDispatchers;
        this.upgradeStatusUseCase = upgradeStatusUseCase;
        this.userInfoUseCase = userInfoUseCase;
        this.childrenInfoUseCase = childrenInfoUseCase;
        this.syncReporter = syncReporter;
        this.allUserInfoUseCase = allUserInfoUseCase;
        this.megaUserInfoFeature = megaUserInfoFeature;
        this.databaseHelper = databaseHelper;
        this.languageProvider = languageProvider;
    }

    @Override
    public final Object get() {
        // All eleven providers are read before any check, so a provider that throws fails the call
        // before the null checks run.
        AccountsUpdater updater = this.accountsUpdater.get();
        Clock2 clock = this.clock.get();
        CoroutineDispatchers dispatchers = coroutineDispatchers.get();
        AccountStatusUseCase upgradeStatus = upgradeStatusUseCase.get();
        GetUserInfoRequest userInfo = userInfoUseCase.get();
        ChildrenInfoUseCase childrenInfo = childrenInfoUseCase.get();
        AnalyticsReporter reporter = syncReporter.get();
        UserInfoUseCase allUserInfo = allUserInfoUseCase.get();
        MegaUserInfoFeature megaFeature = megaUserInfoFeature.get();
        DatabaseHelper database = databaseHelper.get();
        BindUiLanguage language = languageProvider.get();
        // getClass on the module acts only as a null check; no module method is called.
        this.component.getClass();
        // Check labels follow the refresher's parameter names, e.g. the GetUserInfoRequest is
        // reported as getUserInfoUseCase, so an error names that parameter rather than the field.
        Intrinsics.checkNotNullParameter(updater, "accountsUpdater");
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(dispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(upgradeStatus, "getUpgradeStatusUseCase");
        Intrinsics.checkNotNullParameter(userInfo, "getUserInfoUseCase");
        Intrinsics.checkNotNullParameter(childrenInfo, "updateChildrenInfoUseCase");
        Intrinsics.checkNotNullParameter(reporter, "syncReporter");
        Intrinsics.checkNotNullParameter(allUserInfo, "getAllUserInfoUseCase");
        Intrinsics.checkNotNullParameter(megaFeature, "megaUserInfoFeature");
        Intrinsics.checkNotNullParameter(database, "databaseHelper");
        Intrinsics.checkNotNullParameter(language, "uiLanguageProvider");
        // A new refresher and a new duration with the same constant arguments are created on every
        // get call, so no instance is shared between callers.
        return new ModernAccountRefresher(
                dispatchers, Duration2.ofDefaults(24, 0, 0, 14),
                updater, clock, userInfo,
                upgradeStatus, childrenInfo, reporter,
                allUserInfo, megaFeature,
                database, language);
    }
}
