/*
 * Connects a web menu session to UI observers. bind builds the session's dependency graph from a
 * process-wide component and starts it, then relays three streams into shared flows. Command
 * requests and results replay their latest value to new collectors. Menu events have no replay, so
 * any emitted while nobody collects are lost.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.sloth.data.SlothParams
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class UserMenuViewModel : ViewModel(), CoroutineScope {

    /**
     * Reusing viewModelScope's context ties coroutines launched on this object to the view model's
     * lifetime.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /**
     * Канал для информации о командах, пришедших из веб слота.
     */
    val commandRequests = MutableSharedFlow<PassportFeatureCommandRequestInternal>(replay = 1)

    /**
     * Канал для информации о результате обработки команды
     */
    val slothResults = MutableSharedFlow<BridgeData>(replay = 1)

    /**
     * Канал для информации о событиях в меню
     */
    val menuEvents = MutableSharedFlow<KnownAction>()

    /**
     * Запускает слот в контексте вызывающей корутины и пересылает его команды, результаты
     * и события меню в каналы выше; слот закрывается по завершении вызывающей корутины.
     */
    suspend fun bind(slothParams: SlothParams): SlothWebBridge {
        val component: PassportProcessGlobalComponent = PassportComponentProvider.get()

        val platformConfig = component.slothUserMenuPerformConfiguration
        // Only the configured command performer is handed to the session as its command list.
        val tc = TcParams(commands = listOf(platformConfig.commandPerformer))

        val lb = component.slothDependenciesFactory.create()
        val slothModule = SlothModule(
            lb,
            slothParams,
            tc
        )
        val slothDI = slothModule.slothProvider.get()

        val eventSender = component.userMenuEventSender.eventsFlow

        // This scope wraps the caller's context, so its Job makes the collector a child of the
        // caller's job rather than of viewModelScope.
        CoroutineScope(currentCoroutineContext()).launch {
            eventSender.collect { event ->
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.DEBUG, null, "New user menu event: $event", null)
                }
                menuEvents.emit(event)
            }
        }

        // The command and result flows below are read from slothDI only after this start call.
        slothDI.start(currentCoroutineContext())

        val commandsProcessor = slothDI.flows.commandFlow
        CoroutineScope(currentCoroutineContext()).launch {
            commandsProcessor.collect { request ->
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.DEBUG, null, "New sloth commandRequest: $request", null)
                }
                commandRequests.emit(request)
            }
        }

        val resultProcessor = slothDI.flows.resultFlow
        CoroutineScope(currentCoroutineContext()).launch {
            resultProcessor.collect { result ->
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.DEBUG, null, "New sloth result: $result", null)
                }
                slothResults.emit(result)
            }
        }

        // The collectors above are children of this job and never finish collecting on their own.
        // The job therefore completes, and close runs, only once they end or are cancelled.
        currentCoroutineContext()[Job]?.invokeOnCompletion {
            slothDI.close()
        }

        // bind returns here while the three collectors keep relaying in the background.
        return slothDI.bridge
    }
}
