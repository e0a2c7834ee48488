package unnamed

/** Passes [LoginAction.Relogin] values on to [collector] and drops all others. */
internal class ReloginFilterCollector<in T>(
    private val collector: FlowCollector2<T>,
) : FlowCollector2<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is LoginAction.Relogin) {
            // Unchecked cast, so T must accept LoginAction.Relogin values.
            collector.emit(value as T)
        }
    }

}
