/*
 * Deprecated immutable bundle of sixteen collaborators passed around as one object. The
 * constructor only stores each argument in its field. Field names don't track the field types, so
 * look a dependency up by its type. For example, networkClient holds the PreferenceStorage, clock
 * holds the PushNotifier, and errorMapper holds the ErrorMapper.
 */
package unnamed;

import androidx.annotation.NonNull;

@Deprecated
public final class SdkDependencies {

    @NonNull
    public final PreferenceStorage networkClient;

    @NonNull
    public final AccountsRetriever configStore;

    @NonNull
    public final AccountsUpdater logger;

    @NonNull
    public final ClientChooser analytics;

    @NonNull
    public final EventReporter2 cryptoProvider;

    @NonNull
    public final ClientTokenDroppingInteractor cookieStore;

    @NonNull
    public final PushNotifier clock;

    @NonNull
    public final PushSubscriptionScheduler sessionManager;

    @NonNull
    public final LinkageCandidateFinder featureFlags;

    @NonNull
    public final LinkagePerformer eventReporter;

    @NonNull
    public final DebugInfoUtil storage;

    @NonNull
    public final PersonProfileHelper paymentRouter;

    @NonNull
    public final LinkageRefresher dispatcher;

    @NonNull
    public final AuthorizationInTrackHelperContract cache;

    @NonNull
    public final ExperimentsOverridesStorage authProvider;

    @NonNull
    public final ErrorMapper errorMapper;

    public SdkDependencies(@NonNull PreferenceStorage networkClient,
                           @NonNull AccountsRetriever configStore,
                           @NonNull AccountsUpdater logger,
                           @NonNull ClientChooser analytics,
                           @NonNull EventReporter2 cryptoProvider,
                           @NonNull ClientTokenDroppingInteractor cookieStore,
                           @NonNull PushNotifier clock,
                           @NonNull PushSubscriptionScheduler sessionManager,
                           @NonNull LinkageCandidateFinder featureFlags,
                           @NonNull LinkagePerformer eventReporter,
                           @NonNull DebugInfoUtil storage,
                           @NonNull PersonProfileHelper paymentRouter,
                           @NonNull LinkageRefresher dispatcher,
                           @NonNull AuthorizationInTrackHelperContract cache,
                           @NonNull ExperimentsOverridesStorage authProvider,
                           @NonNull ErrorMapper errorMapper) {
        // Parameters and assignments follow the field declaration order; a new dependency needs a
        // field, a parameter and an assignment at matching positions.
        this.networkClient = networkClient;
        this.configStore = configStore;
        this.logger = logger;
        this.analytics = analytics;
        this.cryptoProvider = cryptoProvider;
        this.cookieStore = cookieStore;
        this.clock = clock;
        this.sessionManager = sessionManager;
        this.featureFlags = featureFlags;
        this.eventReporter = eventReporter;
        this.storage = storage;
        this.paymentRouter = paymentRouter;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.authProvider = authProvider;
        this.errorMapper = errorMapper;
    }
}
