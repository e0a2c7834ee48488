/*
 * Turns each StartSloth login action into a ShowSloth action by building and starting a sloth
 * session, then relays that session's command requests and results as login events on the mapper's
 * event flow. process filters the incoming actions and maps each one through actuallyStartSloth,
 * so sessions start one at a time, in arrival order. Two private collectors translate SlothResult
 * command requests and SlothAction results into LoginEvent values. The mapper's
 * additionalInfoSaver label is shared between them: a Label command request writes it, and an
 * account selection reads it.
 */
package unnamed

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.sloth.data.SlothParams
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class StartSlothMiddleware(
    internal val feature: SlothFeature,
    private val slothSessionFactory: SlothSessionFactory,
    private val bouncerEvents: AdditionalInfoEventMapper,
) : ActionProducer<LoginAction> {
    /**
     * Only StartSloth actions pass; each one starts a new session, and the resulting ShowSloth
     * action is emitted once that session is set up.
     */
    override fun process(actions: MutableSharedFlow<LoginAction>): Flow<LoginAction> {
        return actions.filterIsInstance<LoginAction.StartSloth>().map { actuallyStartSloth(it.slothParams) }
    }

    suspend fun actuallyStartSloth(params: SlothParams): LoginAction {
        // Builds the sloth session for these params and starts it in the caller's context.
        val extensions = SlothExtensions(setOf(slothSessionFactory.extensionHolder.extension))
        val dependencies = slothSessionFactory.dependenciesFactory.create()
        val session = SlothSessionComponent(dependencies, params, extensions).sessionProvider.get()
        session.start(coroutineContext)
        // Both collectors are launched rather than awaited, so this method returns as soon as the
        // session has started; they run as children of the caller's job and are cancelled with it.
        CoroutineScope(coroutineContext).launch {
            session.viewModel.commandRequests.collect(CommandRequestCollector(bouncerEvents))
        }
        CoroutineScope(coroutineContext).launch {
            session.viewModel.results.collect(ResultCollector(bouncerEvents))
        }
        // The returned state carries the session's interactor, so the state can reach the running
        // session.
        return LoginAction.ShowSloth(LoginState.SlothState(params, session.interactor))
    }

    private class ResultCollector(
        private val bouncerEvents: AdditionalInfoEventMapper,
    ) : FlowCollector<SlothAction> {

        /**
         * Several result kinds map to the same event: a failure, NoOpSink and an auth result all
         * emit DismissSuccess.
         */
        override suspend fun emit(value: SlothAction) {
            // The log text is built only when logging is enabled.
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.DEBUG, null, "New sloth result: $value", null)
            }
            when (value) {
                is SlothAccountAction -> {
                    // The cast throws if the selected account is not a MasterAccount. The label is
                    // read when this result arrives, so it is whatever the last Label command
                    // request stored, or its earlier value if none came.
                    bouncerEvents.events.emit(LoginEvent.AccountSelected(
                        value.selectedAccount as MasterAccount,
                        value.selectedUid.toActionViewUid(),
                        value.ignoreSavedAccountToDefaultAccountReturn.toIgnoreSavedLoginResults(),
                        value.requestedSignOutPassportUid,
                        bouncerEvents.additionalInfoSaver.label,
                    ))
                }
                is SlothFailure -> bouncerEvents.events.emit(LoginEvent.DismissSuccess)
                SlothClosed -> bouncerEvents.events.emit(LoginEvent.Closed)
                is ErrorListResult -> bouncerEvents.events.emit(LoginEvent.Errors(value.errors))
                is OpenUrlResult -> bouncerEvents.events.emit(LoginEvent.OpenUrl(value.requestedUrl, value.purpose))
                NoOpSink -> bouncerEvents.events.emit(LoginEvent.DismissSuccess)
                is SlothAuthResult -> bouncerEvents.events.emit(LoginEvent.DismissSuccess)
            }
        }
    }

    private class CommandRequestCollector(
        private val bouncerEvents: AdditionalInfoEventMapper,
    ) : FlowCollector<SlothResult> {
        /**
         * Every command request except Label emits exactly one event.
         */
        override suspend fun emit(value: SlothResult) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.DEBUG, null, "New sloth commandRequest: $value", null)
            }
            when (value) {
                is SlothResult.Finish -> bouncerEvents.events.emit(LoginEvent.Finish(value.ttl))
                is SlothResult.Auth -> bouncerEvents.events.emit(LoginEvent.UidSelected(value.uid.toActionViewUid()))
                SlothResult.Cancelled -> bouncerEvents.events.emit(LoginEvent.Cancelled)
                is SlothResult.Reject -> bouncerEvents.events.emit(LoginEvent.Rejected(value.uid.toActionViewUid()))
                is SlothResult.Token -> bouncerEvents.events.emit(LoginEvent.Token(value.clientId))
                is SlothResult.Label -> bouncerEvents.additionalInfoSaver.label = value.label
            }
        }
    }
}
