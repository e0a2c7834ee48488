/*
 * Handles a ready command by sending an outcome event that records whether the command's name is
 * "ok". Only for "ok" does it also report a mode analytics event, built from the session request's
 * code and a phonish kind.
 */
package unnamed

import com.yandex.passport.sloth.data.SlothParams

public class ReadyCommandPerformer(
    private val params: SlothParams,
    private val eventSender: EventSender,
    private val reporter: ErrorReporter,
    private val registrationTypeProvider: RegistrationTypeProvider
) : CommandPerformer<ReadyCommand> {

    override suspend fun perform(command: ReadyCommand): Result2<JsonResult, AuthErrorType> {
        val ok = command.name == "ok"
        this.eventSender.send(EventTypes.Outcome(ok))
        if (ok) {
            val request = this.params.request
            val code = request.code
            // Only VariantA asks the registration type provider for a kind from its params, and
            // every other request type maps to PhonishKind.Nothing.
            val kindOf = when (request) {
                is SessionRequest.VariantA -> this.registrationTypeProvider.kindOf(request.params())
                is SessionRequest.RequestParams,
                is SessionRequest.VariantC,
                is SessionRequest.VariantD,
                is SessionRequest.VariantN,
                is SessionRequest.VariantB,
                is SessionRequest.VariantM,
                is SessionRequest.VariantF -> PhonishKind.Nothing
            }
            this.reporter.report(AnalyticsEvent2.ModeEvent(code, kindOf))
        }
        // The result is success with OkStatusJson even when the name is not "ok".
        return Result2.Success(OkStatusJson)
    }
}
