/*
 * Hands each StartSloth action's params to StartSlothMiddleware.actuallyStartSloth and emits the
 * returned action downstream.
 */
package unnamed

internal class StartSlothCollector(
    private val downstream: FlowCollector2<LoginAction>,
    private val sloth: StartSlothMiddleware
) : FlowCollector2<LoginAction.StartSloth> {

    override suspend fun emit(value: LoginAction.StartSloth) {
        val params = value.slothParams
        // A SlothLogin request while the feature is off is only reported, and only when debug
        // asserts are enabled. The start still goes ahead.
        if (params.request is SessionRequests.SlothLogin && !sloth.feature.isEnabled() && DebugAssert.isEnabled()) {
            DebugAssert.report("Trying to start Sloth login with disabled feature", null)
        }
        val action = sloth.actuallyStartSloth(params)
        downstream.emit(action)
    }
}
