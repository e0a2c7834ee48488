/*
 * Reports a Sloth failure through EventSender and picks the event by whether the failure came from
 * the UI. onFail logs at debug level when logging is enabled. It then sends FatalEvent for UI
 * errors and a SlothEvent.Failure otherwise. It follows the suspending-call convention, returning
 * COROUTINE_SUSPENDED when the send suspends and Unit when it completes.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.sloth.data.SlothParams;

public final class FailureReporter {
    public final ErrorReporter reporter;
    public final EventSender eventSender;
    public final SlothParams params;

    public FailureReporter(ErrorReporter reporter, EventSender eventSender, SlothParams params) {
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        Intrinsics.checkNotNullParameter(eventSender, "eventSender");
        Intrinsics.checkNotNullParameter(params, "params");

        this.reporter = reporter;
        this.eventSender = eventSender;
        this.params = params;
    }

    public final Object onFail(boolean isUiError, Continuation<? super Unit> completion) {
        if (Logger3.isEnabled()) {
            Logger3.log(LogLevel.DEBUG, null, "onFail " + isUiError, null);
        }

        Object result;
        if (isUiError) {
            result = eventSender.sendFatal(FatalEvent.INSTANCE, completion);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            // isUiError is always false in this branch, so the Failure is built with the arguments
            // true and false.
            result = eventSender.sendFailure(new SlothEvent.Failure(true, isUiError), completion);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        // This is reached only when the send completed without suspending; the send's own return
        // value is dropped in favor of Unit.
        return Unit.INSTANCE;
    }
}
