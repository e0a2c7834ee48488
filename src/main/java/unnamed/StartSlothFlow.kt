/*
 * Wraps an actions flow so that each collector receives only LoginAction.StartSloth values, in
 * upstream order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartSlothFlow(private val upstream: ActionsFlow) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    upstream.collect(StartSlothCollector(collector))
  }

  class StartSlothCollector<T : Any>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
      // Anything else is discarded before reaching the downstream collector.
      if (value is LoginAction.StartSloth) {
        downstream.emit(value)
      }
    }
  }
}
