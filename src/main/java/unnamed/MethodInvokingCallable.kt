/*
 * Calls method reflectively on receiver with no arguments, casting the result to PassportAdapter.
 */
package unnamed

import java.lang.reflect.Method

internal class MethodInvokingCallable(
    private val method: Method,
    private val receiver: Any?,
) : () -> PassportAdapter {
    override fun invoke(): PassportAdapter {
        return method.invoke(receiver) as PassportAdapter
    }
}
