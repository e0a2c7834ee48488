/*
 * Asks for a suggested UI language for a track in a use case given the IO dispatcher, and reports
 * both the request and either the returned language or the failure message to the log collector.
 */
package unnamed

import com.yandex.passport.internal.Environment

class SuggestedLanguageInteractor(
    coroutineDispatchers: CoroutineDispatchers,
    private val uiLanguageProvider: BindUiLanguage,
    private val suggestedLanguageRequest: SuggestedLanguageRequest,
    private val reporter: LogCollector
) : BaseCoroutineUseCase<SuggestedLanguageInteractor.Params, String>(coroutineDispatchers.ioDispatcher) {

    override suspend fun run(params: Params): Result<String> {
        reporter.report(SuggestedLanguageEvent.Request, StringParam(params.trackId, 1))

        // Only the language code of the current UI language is sent.
        val currentUiLanguage: String = LocaleUtils.getLanguageCode(uiLanguageProvider.uiLanguage)

        val result = suggestedLanguageRequest.execute(
            SuggestedLanguageRequest.Params(
                environment = params.environment,
                trackId = params.trackId,
                currentUiLanguage = currentUiLanguage
            )
        ).mapCatching {
            // Because this runs inside mapCatching, an exception thrown while reporting also turns
            // into a failed Result.
            reporter.report(
                SuggestedLanguageEvent.Response, StringParam(params.trackId, 1), NameValueParam(it.language)
            )
            it.language
        }

        // Covers a failed request and any throw in mapCatching, and a null message is reported as
        // the text "null".
        result.exceptionOrNull()?.let {
            reporter.report(
                SuggestedLanguageEvent.Response, StringParam(params.trackId, 1), MessageParam(it.message.toString(), 0)
            )
        }

        return result
    }

    data class Params(
        val environment: Environment,
        val trackId: String?
    )
}
