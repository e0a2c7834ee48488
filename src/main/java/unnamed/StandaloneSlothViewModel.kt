/*
 * Creates a sloth session from the process-global component and relays its commands and results
 * into replaying shared flows held by a ViewModel. bind builds the session with the standalone
 * configuration's binder and starts it in the caller's coroutine context. It then launches two
 * forwarding collectors there and returns the session's web bridge.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.sloth.data.SlothParams

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class StandaloneSlothViewModel : ViewModel(), CoroutineScope {

    /**
     * replay = 1 keeps the latest command, so a collector that subscribes after an emission still
     * receives it.
     */
    private val commandRequests = MutableSharedFlow<CommandRequest>(replay = 1)
    private val results = MutableSharedFlow<ResultData<*, *>?>(replay = 1)
    /**
     * Set by bind; reading it before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var session: SlothSession
    suspend fun bind(params: SlothParams): SlothWebBridge {
        val component: PassportProcessGlobalComponent =
            PassportComponentProvider.getPassportProcessGlobalComponent()
        val config = component.slothStandalonePerformConfiguration
        val tcParams = TcParams(setOf(config.binder))
        val dependencies = component.slothDependenciesFactory.create()
        session = SlothComponentImpl(dependencies, params, tcParams).sessionProvider.get()
        // The session and both collectors run in the caller's context, so they stop when the
        // caller's job is cancelled, not when viewModelScope ends.
        session.start(kotlin.coroutines.coroutineContext)

        // Forward session commands and results in the caller's context
        val commands = session.flows.commands
        CoroutineScope(kotlin.coroutines.coroutineContext).launch {
            commands.collect {
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.DEBUG, null, "New sloth commandRequest: $it", null)
                }
                commandRequests.emit(it)
            }
        }
        val sessionResults = session.flows.results
        CoroutineScope(kotlin.coroutines.coroutineContext).launch {
            sessionResults.collect {
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.DEBUG, null, "New sloth result: $it", null)
                }
                // Results may be null and are forwarded unchanged.
                results.emit(it)
            }
        }
        return session.bridge
    }

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext
}
