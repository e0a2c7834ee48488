/*
 * Connects a web card to a sloth session. bind builds the session from the given params and
 * process-global configuration, then starts it in the caller's coroutine context. It then launches
 * three collectors that forward the session's commands and events, and the web card events, into
 * this view model. The session closes when the caller's Job completes, and bind returns the
 * session's bridge.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.passport.sloth.data.SlothParams
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class WebCardSlothViewModel : ViewModel(), CoroutineScope {

    /**
     * Each flow replays its latest value (replay 1), so a collector that subscribes late still
     * receives the last item.
     */
    val uiEvents = MutableSharedFlow<UiEvent>(1)
    val commands = MutableSharedFlow<CommonCommand>(1)
    val states = MutableSharedFlow<State>(1)

    private lateinit var session: SlothSession

    /**
     * Launches on this view model as a scope use viewModelScope's context.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    suspend fun bind(params: SlothParams): SlothWebBridge {
        // The session and collectors run in the caller's context, not in viewModelScope, so their
        // lifetime follows the caller.
        val componentScope = currentCoroutineContext()

        val component = PassportComponentProvider.getPassportProcessGlobalComponent()
        val performConfiguration = component.slothWebCardPerformConfiguration
        val textsConfig = SlothTextConfig(
            listOf(
                performConfiguration.performer
            )
        )

        val externalDependencies = component.slothDependenciesFactory.dependencies()
        val component2 = SlothModule(
            dependencies = externalDependencies,
            params = params,
            textConfig = textsConfig,
        )
        session = component2.sessionProvider.get()
        session.start(componentScope)

        // The scope is built from the caller's context, so this collector is tied to the caller's
        // Job and is cancelled with it.
        CoroutineScope(componentScope).launch {
            session.collectCommands(session.component.commands, this@WebCardSlothViewModel)
        }
        CoroutineScope(componentScope).launch {
            session.collectEvents(session.component.events, this@WebCardSlothViewModel)
        }

        val webCardEvents = component.webCardEventSender.flow
        CoroutineScope(componentScope).launch {
            session.collectWebCardEvents(webCardEvents, this@WebCardSlothViewModel)
        }
        // Closes the session when the caller's Job ends. If that context has no Job, this
        // registers nothing.
        componentScope[Job]?.invokeOnCompletion {
            session.close()
        }

        return session.bridge
    }

}
