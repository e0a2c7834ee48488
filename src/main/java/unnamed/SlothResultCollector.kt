/*
 * Logs each emitted sloth action when logging is enabled, then re-emits it into the view model's
 * commands.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SlothResultCollector(val viewModel: WebCardSlothViewModel) : FlowCollector<SlothAction> {
    override suspend fun emit(value: SlothAction) {
        if (Logger6.isEnabled()) {
            Logger6.log(LogLevel.DEBUG, null, "New sloth result: " + value, null)
        }
        viewModel.commands.emit(value)
    }
}
