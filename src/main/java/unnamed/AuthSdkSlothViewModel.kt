/*
 * Builds a sloth session from process-wide Passport components and forwards the session's command
 * and result streams into this view model's shared flows. `bind` must run before `session` is
 * read, because `session` is lateinit. `bind` starts the session, launches two forwarding
 * collectors in the caller's coroutine context and returns the session's bridge. The two flows
 * replay their latest value, so late subscribers still see the most recent command or result.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.sloth.data.SlothParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class AuthSdkSlothViewModel : ViewModel(), CoroutineScope {

    lateinit var session: SlothSession

    val commandRequests = MutableSharedFlow<CommandRequest>(replay = 1)
    val results = MutableSharedFlow<Action>(replay = 1)

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /**
     * Assigns `session` before starting it. Reading `session` before the first `bind` throws
     * `UninitializedPropertyAccessException`, and a second `bind` replaces it with a new session.
     */
    suspend fun bind(params: SlothParams): WebBridge {
        val processGlobalComponent: PassportProcessGlobalComponent =
            PassportComponentProvider.getPassportProcessGlobalComponent()

        val sloth = processGlobalComponent.slothStandalonePerformConfiguration
        val tc = TcParams(listOf(sloth.binder))
        val externalDependencies = processGlobalComponent.slothDependenciesFactory.create()
        val authSdkModule = SlothModule(externalDependencies, params, tc)
        session = authSdkModule.sessionProvider.get()

        session.start(currentCoroutineContext())

        // collected in the caller's context, not in the view model scope
        val commandFlow = session.channels.commandFlow
        // This scope shares the caller's Job. The collector is cancelled along with the caller,
        // and `bind` returns without waiting for it to finish.
        CoroutineScope(currentCoroutineContext()).launch {
            commandFlow.collect {
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.DEBUG, null, "New sloth commandRequest: $it", null)
                }
                // Each command is relayed unchanged, so with replay 1 a new subscriber receives
                // only the latest one.
                commandRequests.emit(it)
            }
        }

        val resultFlow = session.channels.resultFlow
        CoroutineScope(currentCoroutineContext()).launch {
            resultFlow.collect {
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.DEBUG, null, "New sloth result: $it", null)
                }
                results.emit(it)
            }
        }

        return session.bridge
    }
}
