package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of `loadAndShowDivJson`: shows the first div JSON, then the second one,
 * and falls back to the first one if showing the second one fails.
 */
class LoadAndShowDivJsonContinuation(
    private val viewModel: ExitScreenViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val divJson = viewModel.exitScreenUseCase.fetchDivJson(
            viewModel.isDarkTheme
        )
        viewModel.showDivJson(divJson)

        val divJsonFallback = viewModel.exitScreenUseCase.fetchDivJsonFallback(
            viewModel.isDarkTheme
        )

        // Only showing the second JSON is guarded. Failures from either fetch or from the first
        // show propagate.
        try {
            viewModel.showDivJson(divJsonFallback)
        } catch (ex: Throwable) {
            // When the exception has no message, its string form is reported instead.
            viewModel.reporter.release(
                PaymentAnalytics.divkitParsingErrorEvent(
                    ex.message ?: ex.toString()
                )
            )
            viewModel.showDivJson(divJson)
        }
    }
}
