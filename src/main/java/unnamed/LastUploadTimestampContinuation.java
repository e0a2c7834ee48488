package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that returns wrapper.wrapped.getLastUploadTimestamp() as its result.
 */
@DebugMetadata(c = "com.yandex.passport.internal.report.diary.DiaryUploadDaoWrapper$getLastUploadTimestamp$2", f = "DiaryUploadDaoWrapper.kt", l = {}, m = "invokeSuspend")
public final class LastUploadTimestampContinuation extends SuspendLambda implements Function2 {
    public final DispatchingWrapper wrapper;

    public LastUploadTimestampContinuation(DispatchingWrapper dispatchingWrapper, Continuation<? super LastUploadTimestampContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.wrapper = dispatchingWrapper;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only wrapper is carried over, so every run starts from a fresh instance with no state
        // left from earlier runs.
        return (Continuation<Unit>) (Continuation) new LastUploadTimestampContinuation(this.wrapper, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, otherwise the cast throws
        // ClassCastException.
        LastUploadTimestampContinuation lastUploadTimestampContinuation = (LastUploadTimestampContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return lastUploadTimestampContinuation.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through throwIfFailure before the read and is otherwise unused.
        CommonUtils2.throwIfFailure(obj);
        return this.wrapper.wrapped.getLastUploadTimestamp();
    }
}
