package unnamed

internal class WebCardPerformBinder(
    private val beginChangePasswordFlow: ChangePasswordSlothHandler,
    private val setPopupSizeCommand: WebCardParamsProcessor,
    private val getPhoneRegionCode: ContextBinder,
    private val requestSavedExperiments: SavedExperimentsProvider,
    private val getCustomEulaStrings: SlothEulaProcessor,
    private val requestLoginCredentials: SmartLockLoginParamsMapper,
) : ResultPerformerProvider {

    /**
     * Each supported command maps to its handler; any other command gets null. D is unchecked, so
     * the caller must request the type matching the command.
     */
    override fun <D> getPerformerForCommand(command: CommandType): SlothHandler<D>? =
        when (command) {
            CommandType.BEGIN_CHANGE_PASSWORD_FLOW -> beginChangePasswordFlow
            CommandType.SET_POPUP_SIZE -> setPopupSizeCommand
            CommandType.GET_PHONE_REGION -> getPhoneRegionCode
            CommandType.REQUEST_SAVED_EXPERIMENTS -> requestSavedExperiments
            CommandType.GET_SMARTLOCK_LOGIN_CREDENTIALS -> requestLoginCredentials
            CommandType.GET_CUSTOM_EULA_STRINGS -> getCustomEulaStrings
            else -> null
        } as SlothHandler<D>?
}
