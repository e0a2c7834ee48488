/*
 * Handles a web card parameters request. It emits the card title, bounds and animation choice as
 * an event, then answers with an OK status.
 */
package unnamed

import com.yandex.passport.sloth.data.SlothParams

class WebCardParamsProcessor(
    private val webCardEventSender: WebCardEventSender,
    private val flagRepository: FlagRepository,
): SlothHandler<WebCardParams> {
    override suspend fun handle(params: SlothParams, data: WebCardParams): Result2<OkStatusJson> {
        return emitCardParams(data)
    }

    suspend fun emitCardParams(cardParams: WebCardParams): Result2<OkStatusJson> {
        val title: String = cardParams.title
        val left: Float? = cardParams.left
        val top: Float? = cardParams.top
        val right: Float? = cardParams.right
        val bottom: Float? = cardParams.bottom
        // Animation is on only when the card is enabled and the WEB_CARD_ANIMATION flag is set. A
        // disabled card never reads the flag.
        val animated: Boolean = if (cardParams.enabled) {
            flagRepository.get(FeatureFlags.WEB_CARD_ANIMATION)
        } else {
            false
        }
        val params: WebCardEvent.Parameters = WebCardEvent.Parameters(
            title,
            left,
            top,
            right,
            bottom,
            animated
        )
        webCardEventSender.events.emit(params)
        // Once emit returns, the result is always Success, whatever the bounds were.
        return Result2.Success(OkStatusJson)
    }

}
