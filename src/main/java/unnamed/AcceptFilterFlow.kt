/*
 * Wraps an actions flow so that each collector receives only LoginAction.LoadAccounts values, in
 * upstream order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AcceptFilterFlow(private val upstream: ActionsFlow) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    upstream.collect(AcceptFilterCollector(collector))
  }

  class AcceptFilterCollector<T : Any>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
      // Every other action is dropped silently.
      if (value is LoginAction.LoadAccounts) {
        downstream.emit(value)
      }
    }
  }
}
