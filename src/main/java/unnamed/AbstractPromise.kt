/*
 * Base promise whose outcome lives in a ResultFuture, and isResolved only asks whether that future
 * is done. Both then and andFinally create a SettableDefer on the given executor, register a
 * listener wrapping the callbacks on the result future, record the new promise as a dependent and
 * return it, so chaining builds a tree of promises.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

abstract class AbstractPromise<V : Any?>(executorService: TaskExecutor) : BasePromise<V>(executorService) {

    private val resultHolder: ResultFuture<PromiseResult<V>> = ResultFuture()
    var chained: Boolean = false
    private val dependents: MutableList<AbstractPromise<*>> = ArrayList()

    override val isResolved: Boolean get() = resultHolder.isDone

    init {
        // Counts constructions across every subclass through the shared companion AtomicInteger.
        instanceCount.getAndIncrement()
    }

    override fun then(executorService: TaskExecutor, onResolved: (V) -> Any?, onRejected: ((Throwable) -> Any?)?): Promise {
        chained = true
        val defer = SettableDefer<Any?>(executorService)
        val listen = ResolveListener(this, defer, onResolved, onRejected)
        resultHolder.addListener(listen, executorService)
        dependents.add(defer.promise as AbstractPromise<*>)
        return defer.promise
    }

    override fun andFinally(executorService: TaskExecutor, onResolved: (V) -> Any?, onRejected: ((Throwable) -> Any?)?): Promise {
        chained = true
        val defer = SettableDefer<Any?>(executorService)
        val listen = FinallyListener(this, defer, onResolved, onRejected, 1)
        resultHolder.addListener(listen, executorService)
        dependents.add(defer.promise as AbstractPromise<*>)
        return defer.promise
    }

    companion object {
        private val instanceCount: AtomicInteger = AtomicInteger(0)
    }
}
