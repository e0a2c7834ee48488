/*
 * Sends the command's phone number as a StorePhoneNumber event, then returns success with
 * OkStatusJson; no error result is produced here.
 */
package unnamed

class StorePhoneNumberPerformer(
    private val eventSender: EventSender
) : CommandPerformer<StorePhoneNumberData> {

    override suspend fun performCommand(command: StorePhoneNumberData): Result<JsonResult, AuthErrorType> {
        eventSender.send(SlothEvent.StorePhoneNumber(command.phoneNumber))
        return Result.Success(OkStatusJson)
    }
}
