/*
 * Handles a social-auth command by reporting its URL to analytics, sending a SocialAuth event and
 * answering with an OK status.
 */
package unnamed

class SocialAuthCommandPerformer(
  private val reporter: ErrorReporter,
  private val eventSender: EventSender,
) : CommandPerformer<SocialAuthCommandData> {
  override suspend fun performCommand(command: SocialAuthCommandData): Result2<JsonResult, AuthErrorType> {
    // A missing URL fails early, so nothing is reported or sent.
    val authUrl = command.authUrl ?: return Result2.Failure(AuthErrorType.UnsupportedProvider)

    reporter.report(AnalyticsEvent.SocialConfigurationEvent(authUrl))

    val sortedParameters = SlothResult.SocialAuth(authUrl)
    eventSender.send(sortedParameters)

    return Result2.Success(OkStatusJson)
  }
}
