/*
 * Holds what is needed to load account data and report the outcome: an accounts retriever, a
 * client chooser, context and profile helpers, and two callbacks. One callback receives
 * ChangePasswordData when a profile loads, and the other receives an EventError on failure.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.yandex.passport.internal.ui.EventError;

public final class AccountsLoader extends BaseItemHolder {

    public final AccountsRetriever accountsRetriever;
    public final ClientChooser clientChooser;
    public final ContextUtils contextUtils;
    public final Function1<ChangePasswordData, Unit> onProfileLoaded;
    public final Function1<EventError, Unit> onError;
    public final PersonProfileHelper personProfileHelper;


    /**
     * The callback parameters are stored in Function1 fields, so OnProfileLoadedCallback and
     * OnErrorCallback must be Function1 implementations with matching argument types.
     */
    public AccountsLoader(AccountsRetriever accountsRetriever, ClientChooser clientChooser, ContextUtils contextUtils, PersonProfileHelper personProfileHelper, OnProfileLoadedCallback onProfileLoaded, OnErrorCallback onError) {
        this.accountsRetriever = accountsRetriever;
        this.clientChooser = clientChooser;
        this.contextUtils = contextUtils;
        this.personProfileHelper = personProfileHelper;
        this.onProfileLoaded = onProfileLoaded;
        this.onError = onError;
    }

}
