/*
 * Runs as a suspend lambda that sends one DropTokenEvent, built from the view model's logout
 * properties with TokenDrop.DROP_X_TOKEN, to the collector. label holds the state: 0 means not
 * started and 1 means the emit has been issued.
 */
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

import kotlin.coroutines.Continuation

import com.yandex.passport.internal.properties.LogoutProperties
import kotlinx.coroutines.CoroutineScope

class LogoutWishCollector2(
    val collector: FlowCollector2,
    completion: Continuation?,
    val viewModel: LogoutViewModel,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val current = this.label
        if (current != 0) {
            // Resumed after the emit below suspended
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            CommonUtils2.throwIfFailure(result)
        } else {
            CommonUtils2.throwIfFailure(result)
            val properties: LogoutProperties = viewModel.properties
            val drop = TokenDrop.DROP_X_TOKEN
            val event = LogoutEvent.DropTokenEvent(properties, drop)
            // The label is set before emit so that, if emit suspends, the resume re-enters through
            // the label-1 branch rather than emitting again.
            this.label = 1
            if (collector.emit(event, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation): Continuation {
        // The value argument is ignored, so each invocation gets a fresh instance at label 0 with
        // the same collector and view model.
        return LogoutWishCollector2(collector, completion, viewModel)
    }

    var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation) as LogoutWishCollector2).invokeSuspend(Unit)
    }
}
