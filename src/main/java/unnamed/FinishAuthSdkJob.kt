/*
 * Reads an access token, token type and expiry from an auth URL and sends them as a
 * SlothAuthResult; any exception is reported as an error event instead.
 */
package unnamed

suspend fun finishAuthSdkJob(url: String, job: SlothFinishProcessor) {
    try {
        val params = AuthUrl.parseParams(url, setOf("access_token", "token_type", "expires_in"))
        val accessToken = params["access_token"]
        val tokenType = params["token_type"]
        val expiresInText = params["expires_in"]
        // A non-numeric expiry makes toLong throw NumberFormatException, which the catch below
        // reports.
        val expiresIn = if (expiresInText != null) expiresInText.toLong() else null
        val eventSender = job.eventSender
        // A missing parameter throws NullPointerException here, so nothing is sent.
        accessToken!!
        tokenType!!
        expiresIn!!
        eventSender.send(SlothAuthResult(expiresIn = expiresIn, accessToken = accessToken, tokenType = tokenType))
    } catch (e: Exception) {
        // An exception with no message is reported with an empty string.
        job.errorReporter.report(AnalyticsEvent2.ErrorEvent(e.message ?: ""))
    }
}
