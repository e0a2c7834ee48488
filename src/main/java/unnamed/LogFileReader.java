/*
 * Data source that reads a log list as raw bytes from a ByteSource and reports the outcome as a
 * value rather than an exception. readLog reads the data, then releases the source, and maps a
 * failure of either step to its own error type. A separate marker is used when cq7.g0 holds for
 * the message and the size-limit text. isSuccess checks only for RawLogListResult.Success, and
 * handleResult ignores its input.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class LogFileReader
        implements DataSource {

    public final ByteSource logListService;

    public LogFileReader(ByteSource logListService) {
        Intrinsics.checkNotNullParameter(logListService, "logListService");
        this.logListService = logListService;
    }

    @Override
    public final Object handleResult(Object result, Continuation continuation) {
        RawLogListResult rawLogListResult = (RawLogListResult) result;
        return Unit.INSTANCE;
    }

    @Override
    public final Object isSuccess(Object result, ResultContext context) {
        RawLogListResult rawLogListResult = (RawLogListResult) result;
        boolean success = rawLogListResult instanceof RawLogListResult.Success;
        return success;
    }

    @Override
    public final Object readLog(Continuation continuation) {
        Object logListLoadError;
        byte data[];
        ByteSource byteSource = logListService;

        try {
            data = byteSource.getData();
        } catch (Exception exception) {
            // A failure caused by the size limit is reported separately from other read errors
            String exceptionMessage = exception.getMessage();
            String sizeLimitMessage = "InputStream exceeded maximum size";
            // A null message skips the size check and always gives LogListLoadError.
            logListLoadError = exceptionMessage != null && cq7.g0(exceptionMessage, sizeLimitMessage, false) ? DataSizeExceeded.INSTANCE : new LogListLoadError(exception);
            return logListLoadError;
        }
        try {
            byteSource.release();
        } catch (Exception exceptiontwo) {
            String exceptionMessage2 = exceptiontwo.getMessage();
            String sizeLimitMessage2 = "InputStream exceeded maximum size";
            // A release failure discards the bytes already read; as above, a null message gives
            // LogListLoadFailure.
            logListLoadError = exceptionMessage2 != null && cq7.g0(exceptionMessage2, sizeLimitMessage2, false) ? ReleaseSizeExceeded.INSTANCE : new LogListLoadFailure(exceptiontwo);
            return logListLoadError;
        }

        // Every success built here carries null as its second argument.
        return new RawLogListResult.Success(data, null);
    }

    @Override
    public final CompositeSource withSelf(LogFileReader logFileReader) {
        return DataSource.DefaultImpls.withSelf(this, logFileReader);
    }
}
