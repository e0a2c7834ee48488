/*
 * Applies one wish to the store by reducing the current state with it. It writes the result only
 * when it differs by equals.
 */
package unnamed

class StoreWireCollector(
    private val store: Store<Any?, Any?, Any?>
) {
    fun collect(wish: Any?) {
        val storeImpl = this.store
        with(storeImpl.stateFlow) {
            val oldState: Any? = value
            val newState: Any? = storeImpl.reducer.reduce(oldState, wish)
            if (oldState != newState) {
                value = newState
            }
        }
    }
}
