package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects sloth results from [flow] and hands them to the view model.
 */
class CollectEventsSuspendLambda(
    val flow: Flow<SlothAction>,
    val viewModel: WebCardSlothViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes; the scope argument is not used.
        flow.collect(SlothResultCollector(viewModel))
    }
}
