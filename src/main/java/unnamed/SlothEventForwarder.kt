/*
 * Forwards each sloth state as a SlothEvent, built from its name and payload, into eventSender's
 * flow, and answers with an ok status once emit returns.
 */
package unnamed

import com.yandex.passport.sloth.data.SlothParams

class SlothEventForwarder(
    private val eventSender: EventSender
) : SlothHandler<SlothState> {

    override suspend fun handle(params: SlothParams, state: SlothState): Result2<OkStatusJson> {
        return emitEvent(state)
    }

    private suspend fun emitEvent(state: SlothState): Result2<OkStatusJson> {
        val event = SlothEvent(state.name, state.payload)
        eventSender.flow.emit(event)
        return Result2.Success(OkStatusJson)
    }
}
