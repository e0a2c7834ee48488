/*
 * Coroutine body that inserts a diary upload entity through the DAO held by a DispatchingWrapper
 * and returns the row read back with whatever insertUpload returned. create copies the wrapper and
 * the entity into a new instance bound to the given continuation, and invoke runs that copy
 * starting from Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@CoroutineDebugInfo(c = "com.yandex.passport.internal.report.diary.DiaryUploadDaoWrapper$insertAndGet$2", f = "DiaryUploadDaoWrapper.kt", l = {}, m = "invokeSuspend")
public final class DiaryInsertCoroutine extends ts7 implements Function2 {
    public final DispatchingWrapper wrapper;
    public final DiaryUploadEntity entity;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DiaryInsertCoroutine) (Object) create((e61) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils2.throwIfFailure(result);
        DiaryDao2 dao = this.wrapper.wrapped;
        // This call makes a null wrapped DAO fail with NullPointerException before the entity is
        // checked.
        dao.getClass();
        DiaryUploadEntity entity = this.entity;
        Intrinsics.checkNotNullParameter(entity, "entity");
        // The insert happens first, and its return value is the only argument getUpload receives.
        return dao.getUpload(dao.insertUpload(entity));
    }

    public DiaryInsertCoroutine(DispatchingWrapper wrapper, DiaryUploadEntity entity, Continuation<? super DiaryInsertCoroutine> completion) {
        super(2, (Continuation) completion);
        this.wrapper = wrapper;
        this.entity = entity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DiaryInsertCoroutine(wrapper, entity, (Continuation) completion);
    }
}
