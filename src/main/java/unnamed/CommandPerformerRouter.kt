package unnamed

/**
 * Routes a command type to its JS performer; only FINISH_WITH_ITEM has one here, any other
 * command gets null.
 */
class CommandPerformerRouter(private val finishWithItemCommandPerformer: FinishWithItemCommandPerformer) :
    ResultPerformerProvider {
    override fun <D> getPerformerForCommand(command: CommandType): JsExternalCommandPerformer<D>? {
        val performer = when (command) {
            CommandType.FINISH_WITH_ITEM -> finishWithItemCommandPerformer
            else -> null
        } as JsExternalCommandPerformer<D>?
        return performer
    }
}
