package unnamed;

import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequest;

/**
 * Builds a ModernAccountRefresher from injected providers.
 */
public final class UserInfoFactory implements Provider2 {
    public final Provider2<AccountsUpdater> accountsUpdater;
    public final AccountModule component;
    public final Provider2<AnalyticsReporter> syncReporter;
    public final Provider2<AccountStatusUseCase> upgradeStatusUseCase;
    public final Provider2<UserInfoUseCase> allUserInfoUseCase;
    public final Provider2<BindUiLanguage> languageProvider;
    public final Provider2<DatabaseHelper> databaseHelper;
    public final Provider2<Clock2> clock;
    public final Provider2<MegaUserInfoFeature> megaUserInfoFeature;
    public final Provider2<CoroutineDispatchers> coroutineDispatchers;
    public final Provider2<ChildrenInfoUseCase> childrenInfoUseCase;
    public final Provider2<GetUserInfoRequest> userInfoUseCase;

    public UserInfoFactory(
            AccountModule component, Provider2<AccountsUpdater> accountsUpdater, Provider2<Clock2> clock
            , Provider2<CoroutineDispatchers> coroutineDispatchers, Provider2<AccountStatusUseCase> upgradeStatusUseCase,
            Provider2<GetUserInfoRequest> userInfoUseCase, Provider2<ChildrenInfoUseCase> childrenInfoUseCase,
            Provider2<AnalyticsReporter> syncReporter, Provider2<UserInfoUseCase> allUserInfoUseCase,
            Provider2<MegaUserInfoFeature> megaUserInfoFeature, Provider2<DatabaseHelper> databaseHelper,
            Provider2<BindUiLanguage> languageProvider) {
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
        // Every provider is asked again on each get(), so each call builds a new refresher;
        // whether the dependencies are shared depends on how each provider is scoped.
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
        // getClass() fails with a NullPointerException when component is null.
        this.component.getClass();
        // Each check fails with the named dependency when its provider gave null.
        Intrinsics.f(updater, "accountsUpdater");
        Intrinsics.f(clock, "clock");
        Intrinsics.f(dispatchers, "coroutineDispatchers");
        Intrinsics.f(upgradeStatus, "getUpgradeStatusUseCase");
        Intrinsics.f(userInfo, "getUserInfoUseCase");
        Intrinsics.f(childrenInfo, "updateChildrenInfoUseCase");
        Intrinsics.f(reporter, "syncReporter");
        Intrinsics.f(allUserInfo, "getAllUserInfoUseCase");
        Intrinsics.f(megaFeature, "megaUserInfoFeature");
        Intrinsics.f(database, "databaseHelper");
        Intrinsics.f(language, "uiLanguageProvider");
        // The constructor order differs from the field order: dispatchers and the duration come
        // first, then updater, clock, userInfo and upgradeStatus. Keep this order when adding
        // parameters.
        return new ModernAccountRefresher(
                dispatchers, Duration2.ofDefaults(24, 0, 0, 14),
                updater, clock, userInfo,
                upgradeStatus, childrenInfo, reporter,
                allUserInfo, megaFeature,
                database, language);
    }
}
