package unnamed;

@DebugMetadata(c = "com.yandex.passport.internal.badges.BadgesStorage$getCachedBadgesConfig$2", f = "BadgesStorage.kt", l = {}, m = "invokeSuspend")
public final class CachedBadgesConfigLoader extends SuspendLambda implements TwoArgFunction {
    public final BadgesStorage storage;

    public CachedBadgesConfigLoader(BadgesStorage badgesStorage, Continuation2<? super CachedBadgesConfigLoader> continuation2) {
        super(2, (Continuation2) continuation2);
        this.storage = badgesStorage;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new CachedBadgesConfigLoader(this.storage, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CachedBadgesConfigLoader) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        BadgesStorage badgesStorage = this.storage;
        // A failed resume value is rethrown before any file access.
        CommonUtils2.throwIfFailure(obj);
        try {
            str = CommonUtils.readText(badgesStorage.cacheFile);
        } catch (Exception e) {
            LogCollector logCollector = badgesStorage.eventReporter;
            logCollector.getClass();
            logCollector.report(BadgesEvent.GetCacheErrorEvent.INSTANCE, new ErrorEvent(e), new ErrorDetails(e));
            str = null;
        }
        return str;
    }
}
