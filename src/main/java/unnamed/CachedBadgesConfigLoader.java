/*
 * Coroutine body that reads the badges cache file as text and returns it, or returns null when the
 * read throws. invoke follows the suspend-lambda protocol: create builds a fresh instance bound to
 * the same storage, and invoke runs invokeSuspend on it with Unit. Nothing in the body suspends,
 * so the whole read completes in one call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.yandex.passport.internal.badges.BadgesStorage$getCachedBadgesConfig$2", f = "BadgesStorage.kt", l = {}, m = "invokeSuspend")
public final class CachedBadgesConfigLoader extends SuspendLambda implements Function2 {
    public final BadgesStorage storage;

    public CachedBadgesConfigLoader(BadgesStorage badgesStorage, Continuation<? super CachedBadgesConfigLoader> continuation2) {
        super(2, (Continuation) continuation2);
        this.storage = badgesStorage;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new CachedBadgesConfigLoader(this.storage, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CachedBadgesConfigLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        BadgesStorage badgesStorage = this.storage;
        // The resume value is checked before the file is touched, so an incoming failure never
        // reaches the read.
        CommonUtils2.throwIfFailure(obj);
        try {
            str = CommonUtils.readText(badgesStorage.cacheFile);
        } catch (Exception e) {
            // Any exception from the read is reported as a cache error event and becomes a null
            // result instead of propagating.
            LogCollector logCollector = badgesStorage.eventReporter;
            // getClass() acts as a null check here: a null eventReporter throws from inside the
            // catch block.
            logCollector.getClass();
            logCollector.report(BadgesEvent.GetCacheErrorEvent.INSTANCE, new ErrorEvent(e), new ErrorDetails(e));
            str = null;
        }
        return str;
    }
}
