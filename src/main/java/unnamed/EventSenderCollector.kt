/*
 * Ignores its Unit input, sends one Event result, then reports success with an OK status.
 */
package unnamed

class EventSenderCollector(
    private val eventSender: EventSender
) : CommandPerformer<Unit> {
    override suspend fun perform(command: Unit): CommandResult<OkStatusJson> {
        return this.sendEvent()
    }

    suspend fun sendEvent(): CommandResult<OkStatusJson> {
        this.eventSender.send(SlothResult.Event)
        return CommandResult.Success(OkStatusJson)
    }
}
