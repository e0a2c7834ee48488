/*
 * Coroutine body that fetches diary parameter summaries for a time window and then ties the
 * parameters in that window to an upload. The window bounds and the upload are captured at
 * construction; create copies them into a fresh instance for a new completion, and invoke runs
 * that copy through invokeSuspend. The summaries are logged only when debug logging is on, and the
 * list is returned after the assignment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

@DebugMetadata(c = "com.yandex.passport.internal.report.diary.DiaryUploadDaoWrapper$getParameterStats$2", f = "DiaryUploadDaoWrapper.kt", l = {}, m = "invokeSuspend")
public final class DiaryStatsContinuation extends ts7 implements Function2 {

    public final long $from;
    public final DiaryUpload $upload;
    public final long $to;
    public final DispatchingWrapper this$0;

    public DiaryStatsContinuation(DispatchingWrapper wrapper, long g, long g2, DiaryUpload upload, Continuation<? super DiaryStatsContinuation> completion) {
        super(2, (Continuation) completion);
        this.this$0 = wrapper;
        this.$from = g;
        this.$to = g2;
        this.$upload = upload;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> p2) {
        return (Continuation<Unit>) (Continuation) new DiaryStatsContinuation(this$0, $from, $to, $upload, (Continuation) p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DiaryStatsContinuation) (Object) create((e61) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        na1.I(obj);
        DiaryDao2 diaryDao2 = this.this$0.dao;
        Objects.requireNonNull(diaryDao2);
        DiaryUpload parameterDiaryUpload = $upload;
        Intrinsics.checkNotNullParameter(parameterDiaryUpload, "upload");
        long fromMs = $from;
        long tonMs = $to;
        // Both bounds pass through Duration2.millisOf for the read and again for the assignment,
        // so both calls cover the same window.
        fromMs = Duration2.millisOf(fromMs);
        ArrayList diaryRecordParameterSummaries = diaryDao2.getParameterSummaries(fromMs, Duration2.millisOf(tonMs));
        DebugLog.INSTANCE.getClass();
        if (DebugLog.isEnabled()) {
            DebugLog.log(LogLevel.DEBUG, null, "Got parameter stats: " + diaryRecordParameterSummaries, null);
        }
        // Runs only after the read and logging; if getParameterSummaries throws, no parameters are
        // assigned to the upload.
        diaryDao2.assignParametersToUpload(Duration2.millisOf($from), Duration2.millisOf($to), parameterDiaryUpload.id);
        return diaryRecordParameterSummaries;
    }
}
