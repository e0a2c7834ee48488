package unnamed

/** Passes [LoginAction.CheckConnection] values on to [collector] and drops all others. */
internal class ConnectionCheckCollector<in T>(
    private val collector: FlowCollector2<T>,
) : FlowCollector2<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is LoginAction.CheckConnection) {
            // Unchecked cast, so T must accept LoginAction.CheckConnection values.
            collector.emit(value as T)
        }
    }

}
