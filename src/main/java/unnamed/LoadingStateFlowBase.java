package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ui.EventError;

import java.io.Closeable;

import kotlinx.coroutines.flow.StateFlowImpl;

/**
 * Use-case base that publishes a loading flag and a stream of errors converted to EventError.
 */
public abstract class LoadingStateFlowBase<TParams, TResult> extends BaseCoroutineUseCase<TParams, TResult> {
    public final j57 errors = jm.a(0, 0, 7);
    public final StateFlowImpl loadingState;

    /** Marks the use case as loading for as long as it stays open. */
    public final class LoadingScope implements Closeable {
        /**
         * Scopes do not count: closing any scope clears the flag even while another is still open.
         */
        public LoadingScope() {
            LoadingStateFlowBase.this.loadingState.setValue(Boolean.TRUE);
        }

        @Override
        public final void close() {
            LoadingStateFlowBase.this.loadingState.setValue(Boolean.FALSE);
        }
    }

    public LoadingStateFlowBase(y51 dispatcher) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Boolean bool = Boolean.FALSE;
        this.loadingState = new StateFlowImpl<>(bool == null ? q53.j : bool);
    }

    /**
     * Converts the throwable, then emits it. A suspended emit returns the suspension marker so the
     * caller suspends. Otherwise it returns Unit.INSTANCE.
     */
    public static final Object emitError(LoadingStateFlowBase base, ErrorCodeConverter errorCodeConverter, Throwable th, i51 continuation) {
        j57 errors = base.errors;
        EventError error = errorCodeConverter.exceptionToErrorCode(th);
        Intrinsics.checkNotNullExpressionValue(error, "exceptionToErrorCode(th)");
        Object result = errors.emit(error, continuation);
        return result == h61.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

}
