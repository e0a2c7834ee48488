/*
 * A suspend block that reads per-method summaries from a diary DAO for a time window, then marks
 * those methods as belonging to the given upload. create copies the captured storage, window
 * bounds and upload into a fresh instance for each continuation. invoke creates that instance and
 * runs it at once. invokeSuspend does all the work synchronously, without suspending, and returns
 * the summary list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@SuspendMetadata(
   c = "com.yandex.passport.internal.report.diary.DiaryUploadDaoWrapper$getMethodStats$2",
   f = "DiaryUploadDaoWrapper.kt",
   l = {},
   m = "invokeSuspend"
)
public final class MethodStatsCoroutine extends SuspendBlock implements BinaryFunction {

   public final DiaryUpload upload;
   public final long fromTime;
   public final long toTime;
   public final DispatchingWrapper storage;


   public MethodStatsCoroutine(DispatchingWrapper storage, long fromTime, long toTime, DiaryUpload upload, ContinuationHandle<? super MethodStatsCoroutine> continuation) {
      // Arity 2: the block receives a scope and a continuation.
      super(2, (ContinuationHandle)continuation);
      this.storage = storage;
      this.fromTime = fromTime;
      this.toTime = toTime;
      this.upload = upload;
   }

   @Override
   public final ContinuationHandle<UnitValue> create(Object value, ContinuationHandle<?> continuation) {
      return (ContinuationHandle<UnitValue>)(ContinuationHandle)(new MethodStatsCoroutine(this.storage, this.fromTime, this.toTime, this.upload, (ContinuationHandle)continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((MethodStatsCoroutine)(Object)this.create((LaunchScope)scope, (ContinuationHandle)continuation)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the resumed result holds a failure, it is rethrown before any DAO work starts.
      CoroutineUtilsKt.throwIfFailure(result);
      DiaryDao2 dao = this.storage.wrapped;
      dao.getClass();
      DiaryUpload upload = this.upload;
      Intrinsics.checkNotNullParameter(upload, "upload");
      long from = this.fromTime;
      // Both window bounds are converted to milliseconds before each DAO call.
      long fromMillis = Duration2.millisOf(from);
      long to = this.toTime;
      ArrayList stats = dao.getMethodSummaries(fromMillis, Duration2.millisOf(to));
      // The summary is built into a string only when logging is enabled.
      if(Logger6.isEnabled()) {
         StringBuilder message = new StringBuilder();
         message.append("Got method stats: ").append(stats);
         Logger6.log(LogLevel.DEBUG, null, message.toString(), null);
      }

      // Assignment runs after the read and uses the same converted window. The list read earlier
      // is what gets returned.
      dao.assignMethodsToUpload(Duration2.millisOf(from), Duration2.millisOf(to), upload.id);
      return stats;
   }
}
