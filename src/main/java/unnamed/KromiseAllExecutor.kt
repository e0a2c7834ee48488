/*
 * Settles a list of promises as one: it attaches resolve and reject handlers to each promise and
 * then blocks on the shared latch. Each handler pair shares a ResultCollector holding the results
 * map, the promise's index, reject and the latch.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch

class KromiseAllExecutor(
    private val promises: List<BasePromise<Any?>>,
    private val latch: CountDownLatch,
    private val promiseResults: ConcurrentHashMap<Int, Any>,
) : Function3<BasePromise<List<Any?>>, Function1<List<Any?>, Unit>, Function1<Any, Unit>, Unit> {

    override fun invoke(
        promise: BasePromise<List<Any?>>,
        resolve: Function1<List<Any?>, Unit>,
        reject: Function1<Any, Unit>,
    ) {
        for ((index, p) in this.promises.withIndex()) {
            val resultCollector = ResultCollector(this.promiseResults, index, reject, this.latch)
            Kromise.addCallbacks(p as Kromise<Any?>, ResolveHandler(resultCollector), RejectHandler(resultCollector), 1)
        }
        // Blocks until every promise has reported its outcome
        this.latch.await()
        // Values are gathered only if the outer promise hasn't failed, and they follow the
        // promises' index order, not the order they completed in.
        if (!(promise as Kromise<*>).isFailed()) {
            val result: List<Any?> =
                this.promises.indices.map { (this.promiseResults.get(it)!! as PromiseResult).value }
            resolve(result.toMutableList())
        }
    }

}
