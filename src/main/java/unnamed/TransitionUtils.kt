/*
 * Holds view helpers for the payment UI and a blocking wait on a Task. awaitWithTimeout registers
 * success and error listeners that store the outcome and notify a shared monitor. Meanwhile, the
 * caller waits on that monitor until a result arrives or the timeout runs out.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.yandex.payment.sdk.core.data.PaymentKitError
import java.util.concurrent.atomic.AtomicReference

internal fun beginTransitions(action: LinearLayout, container: ViewGroup) {
    // Fade is applied to the action layout and ChangeBounds to the container, and both must start
    // before the caller changes any views.
    TransitionManager.beginDelayedTransition(action, Fade())
    TransitionManager.beginDelayedTransition(container, ChangeBounds())
}

internal fun hideKeyboardAndBeginTransitions(action: LinearLayout, container: ViewGroup) {
    // The keyboard is hidden only for a focused view inside action, and nothing happens when no
    // descendant has focus.
    val focusedChild = action.findFocus()
    focusedChild?.let { view ->
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    beginTransitions(action, container)
}

/**
 * Awaits for [task] to complete within [timeoutMillis] milliseconds
 * Must be called outside of main thread
 */
internal fun <T> awaitWithTimeout(task: Task<T>, timeoutMillis: Long): AwaitResult<T> {
    val resultRef = AtomicReference<AwaitResult<T>>()
    val monitor = Object()
    task
        .addSuccessListener { value: T ->
            synchronized(monitor) {
                resultRef.set(AwaitResult.Success(value))
                monitor.notify()
            }
        }
        .addErrorListener { error: MessageRuntimeException ->
            synchronized(monitor) {
                resultRef.set(AwaitResult.Failure(PaymentKitError.a.a(error)))
                monitor.notify()
            }
        }
    synchronized(monitor) {
        // Waiting loops on the remaining time because wait can return early. For example, with a
        // 5000 ms timeout and a wake-up after 2000 ms, it waits about 3000 ms more.
        val deadline = System.currentTimeMillis() + timeoutMillis
        var left = timeoutMillis
        while (resultRef.get() == null && left > 0) {
            monitor.wait(left)
            left = deadline - System.currentTimeMillis()
        }
    }
    // If the deadline passes with no result, the reference is still null and !! throws a
    // NullPointerException.
    return resultRef.get()!!
}

internal fun (() -> Unit).postToMainThread() {
    // The lambda is posted as a Runnable to the main-thread handler, and the call returns without
    // waiting for it to run.
    MainThreadHelper.mainHandler.post(FunctionRunnable(this, 1))
}

internal fun Boolean?.unboxOrFalse(): Boolean = this ?: false
