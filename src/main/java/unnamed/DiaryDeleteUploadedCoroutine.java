/*
 * Coroutine body that deletes synced method records and then synced parameter records from a diary
 * DAO, using a cutoff time in milliseconds. invoke builds a fresh instance through create and runs
 * it with Unit. invokeSuspend passes the resume result to throwIfFailure before touching the DAO.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.yandex.passport.internal.report.diary.DiaryUploadDaoWrapper$deleteUploaded$2", f = "DiaryUploadDaoWrapper.kt", l = {}, m = "invokeSuspend")
public final class DiaryDeleteUploadedCoroutine extends ts7 implements Function2 {
    public final DispatchingWrapper dao;
    // Passed unchanged to both deletions as millisOf(cutoffTime).
    public final long cutoffTime;

    public DiaryDeleteUploadedCoroutine(DispatchingWrapper dispatchingWrapper, long cutoffTime, Continuation<? super DiaryDeleteUploadedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dao = dispatchingWrapper;
        this.cutoffTime = cutoffTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DiaryDeleteUploadedCoroutine) (Object) create((e61) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets its own instance that shares the same dao and cutoff.
        return (Continuation<Unit>) (Continuation) new DiaryDeleteUploadedCoroutine(this.dao, this.cutoffTime, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils2.throwIfFailure(obj);
        DiaryDao2 diaryDao2 = this.dao.wrapped;
        long j = this.cutoffTime;
        diaryDao2.getClass();
        // There is no suspension point, so both deletions run in one step, and an exception in the
        // first one skips the second.
        diaryDao2.deleteSyncedMethods(Duration2.millisOf(j));
        diaryDao2.deleteSyncedParameters(Duration2.millisOf(j));
        return Unit.INSTANCE;
    }
}
