/*
 * Wraps a function as a LiveData Observer that passes each value to it; equals and hashCode go by
 * the wrapped function, so two wrappers of one function compare equal.
 */
package com.yandex.payment.sdk.ui.challenger

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DelegateObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
