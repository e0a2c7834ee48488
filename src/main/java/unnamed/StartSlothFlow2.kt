/*
 * Turns each StartSloth from the upstream flow into a LoginAction by collecting it through
 * StartSlothCollector.
 */
package unnamed

internal class StartSlothFlow2(
    private val upstream: StartSlothFlow,
    private val sloth: StartSlothMiddleware
) : Flow2<LoginAction> {

    override suspend fun collect(collector: FlowCollector2<LoginAction>) {
        val flowCollector = StartSlothCollector(collector, sloth)
        upstream.collect(flowCollector)
    }
}
