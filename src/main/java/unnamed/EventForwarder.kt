package unnamed

/**
 * Sends [EventType.ForwardedEvent] through the [EventSender] each time a command is performed
 * and reports success.
 */
class EventForwarder(
    val eventSender: EventSender,
) : CommandPerformer<SendEventRequest> {

    /**
     * The request is ignored; every call sends the same event.
     */
    override suspend fun emit(request: SendEventRequest): Outcome<OkStatusJson> {
        return sendEvent()
    }

    suspend fun sendEvent(): Outcome<OkStatusJson> {
        eventSender.send(EventType.ForwardedEvent)
        // Reports success whatever send does, unless it throws.
        return Outcome.Success(OkStatusJson)
    }

}
