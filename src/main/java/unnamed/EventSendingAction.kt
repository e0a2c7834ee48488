/*
 * Answers a Unit command by sending CommandEvent, then always returns OkStatusJson.
 */
package unnamed

internal class EventSendingAction(private val eventSender: EventSender) : CommandPerformer<Unit> {
    override suspend fun handle(command: Unit): Result2<OkStatusJson> {
        eventSender.send(CommandEvent)
        return Result2.Success(OkStatusJson)
    }
}
