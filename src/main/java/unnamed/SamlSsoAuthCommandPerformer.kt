package unnamed

/**
 * Performer for [SamlSsoAuthData]: sends the SAML SSO url as an event
 * and reports success, or fails when the url is missing.
 */
class SamlSsoAuthCommandPerformer(private val eventSender: EventSender) : CommandPerformer<SamlSsoAuthData> {
    override suspend fun performCommand(command: SamlSsoAuthData): Result2<JsonResult, AuthErrorType> {
        // A null url fails with SamlSsoUrlMissing. Any other url is sent as an event before OK is
        // reported.
        return when (val url = command.url) {
            null -> AuthErrorType.SamlSsoUrlMissing().let { error ->
                if ((error as Any) is JsonResult) Result2.Success(error as JsonResult) else Result2.Failure(error)
            }
            else -> SlothResult.SamlSsoUrl(url).let {
                eventSender.send(it)
                Result2.Success(OkStatusJson)
            }
        }
    }
}
