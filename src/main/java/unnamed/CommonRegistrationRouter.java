/*
 * Converts registration outcomes into navigation events posted to the shared view model's
 * resultEvent LiveData; each event wraps a factory for the next screen, a screen tag and a reset
 * flag. routeByAccountSuggestions chooses among instant login through a callback, the
 * suggested-accounts screen and routeNeoPhonishOrPortal. That method in turn picks neo-phonish
 * registration, login creation or a fallback callback. Because postValue is used, several events
 * posted before the main thread delivers them collapse to the last one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import com.yandex.passport.internal.network.response.AccountSuggestResult;
import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.domik.RegTrack;

public final class CommonRegistrationRouter {
    public final DomikViewModel2 commonViewModel;
    public final FlagRepository flagRepository;

    public CommonRegistrationRouter(DomikViewModel2 domikViewModel, FlagRepository flagRepository) {
        Intrinsics.checkNotNullParameter(domikViewModel, "commonViewModel");
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        this.commonViewModel = domikViewModel;
        this.flagRepository = flagRepository;
    }

    /**
     * Static form that takes the router explicitly; it posts under PHONE_CONFIRMED with reset
     * forced to true.
     */
    public static void postPhoneConfirmationEvent(CommonRegistrationRouter router, RegTrack regTrack,
            PhoneConfirmationResult phoneConfirmationResult) {
        DispatchCallable factory = new DispatchCallable(regTrack, phoneConfirmationResult);
        String actionName = RegActions.PHONE_CONFIRMED;
        ActionEvent refreshCaptchaAction = new ActionEvent(factory, actionName, true, 1);
        DomikViewModel2 domikViewModel = router.commonViewModel;
        domikViewModel.resultEvent.postValue(refreshCaptchaAction);
    }

    public final void postRegTrackProgress(RegTrack regTrack, boolean needReset) {
        Intrinsics.checkNotNullParameter(regTrack, "regTrack");

        // Uses the fixed tag cb8 and the three-argument ActionEvent constructor, unlike the
        // phone-result events below.
        ActionEvent trackCreatedAction = new ActionEvent(new RegistrationFragmentFactory(regTrack, 0),
                "cb8", needReset);
        commonViewModel.resultEvent.postValue(trackCreatedAction);
    }

    public final void postPhoneConfirmationResult(RegTrack regTrack, PhoneConfirmationResult phoneConfirmationResult, boolean needReset) {
        Intrinsics.checkNotNullParameter(regTrack, "regTrack");
        Intrinsics.checkNotNullParameter(phoneConfirmationResult, "result");

        ActionEvent domikResultAction = new ActionEvent(new BackgroundTask(0, regTrack,
                phoneConfirmationResult),
                ResultActions.PHONE_RESULT, needReset, 2);
        commonViewModel.resultEvent.postValue(domikResultAction);
    }

    public final void postTrackPhoneConfirmation(RegTrack regTrack, PhoneConfirmationResult phoneConfirmationResult) {
        Intrinsics.checkNotNullParameter(regTrack, "track");
        Intrinsics.checkNotNullParameter(phoneConfirmationResult, "result");

        MutableLiveData mutableLiveData = commonViewModel.resultEvent;
        ConfirmationFactory factory = new ConfirmationFactory(1, regTrack, phoneConfirmationResult);
        String actionName = ConfirmationFragment.TAG;
        // Unlike postPhoneConfirmationResult, the same track and result go through a
        // ConfirmationFactory of kind 1 under the confirmation tag, with reset always true.
        ActionEvent refreshCaptchaAction = new ActionEvent(factory, actionName, true);
        mutableLiveData.postValue(refreshCaptchaAction);
    }

    /**
     * The two callbacks are never both used in one call. twoArgFunction receives the track and the
     * uid of a sole account that allows instant auth. function is reached only through
     * routeNeoPhonishOrPortal, when no registration flow applies.
     */
    public final void routeByAccountSuggestions(RegTrack regTrack, AccountSuggestResult accountSuggestResult, RegisterInteraction registerInteraction, Function2<? super RegTrack, ? super String, Unit> twoArgFunction, Function0<Unit> function, boolean needReset) {
        Intrinsics.checkNotNullParameter(regTrack, "regTrack");
        Intrinsics.checkNotNullParameter(accountSuggestResult, "accountSuggestions");
        Intrinsics.checkNotNullParameter(registerInteraction, "registerNeoPhonishInteraction");

        // Dispatch is by enum ordinal, so reordering the RegOrigin constants changes routing.
        // Ordinals 0, 1, 5 and 6 may lead to registration; 2, 3 and 4 only ever show suggestions
        // or log in; any other ordinal throws.
        switch (regTrack.regOrigin.ordinal()) {
            case 0:
            case 1:
            case 5:
            case 6:
                // Exactly one suggestion that supports INSTANT auth skips the suggestion screen
                // and logs straight into that account's uid.
                if (accountSuggestResult.suggestedAccounts.size() == 1 && accountSuggestResult.suggestedAccounts.get(0).authMethods.contains(AccountSuggestResult.AuthMethod.INSTANT)) {
                    twoArgFunction.invoke(regTrack, accountSuggestResult.suggestedAccounts.get(0).uid);
                    return;
                }
                if (!accountSuggestResult.suggestedAccounts.isEmpty()) {
                    commonViewModel.resultEvent.postValue(buildSuggestionEvent(regTrack, accountSuggestResult, needReset));
                    return;
                } else {
                    // With no suggestions at all, control moves on to choosing a registration
                    // flow.
                    routeNeoPhonishOrPortal(regTrack, accountSuggestResult, registerInteraction, function);
                    return;
                }
            // This origin always shows the suggestion screen with reset, even for an empty list
            // and even when a single INSTANT account exists.
            case 2:
                commonViewModel.resultEvent.postValue(buildSuggestionEvent(regTrack, accountSuggestResult, true));
                return;
            case 3:
            case 4:
                // Same instant shortcut as above; otherwise suggestions are shown with reset even
                // when the list is empty, so these origins never reach registration.
                if (accountSuggestResult.suggestedAccounts.size() == 1 && accountSuggestResult.suggestedAccounts.get(0).authMethods.contains(AccountSuggestResult.AuthMethod.INSTANT)) {
                    twoArgFunction.invoke(regTrack, accountSuggestResult.suggestedAccounts.get(0).uid);
                    return;
                } else {
                    commonViewModel.resultEvent.postValue(buildSuggestionEvent(regTrack, accountSuggestResult, true));
                    return;
                }
            default:
                throw new InvalidValueException();
        }
    }

    public static ActionEvent buildSuggestionEvent(RegTrack regTrack, AccountSuggestResult accountSuggestResult, boolean needReset) {
        return new ActionEvent(new SuggestedAccountsFragmentFactory(regTrack, accountSuggestResult), SuggestedAccountsFragment.TAG, needReset, 1);
    }

    public final void routeNeoPhonishOrPortal(RegTrack regTrack, AccountSuggestResult accountSuggestResult, RegisterInteraction registerInteraction, Function0<Unit> function) {
        Intrinsics.checkNotNullParameter(regTrack, "currentTrack");
        Intrinsics.checkNotNullParameter(accountSuggestResult, "accountSuggestions");
        Intrinsics.checkNotNullParameter(registerInteraction, "registerNeoPhonishInteraction");

        boolean containsPortal = accountSuggestResult.registrationFlows.contains(AccountSuggestResult.RegistrationFlow.PORTAL);
        boolean containsNeoPhonish = accountSuggestResult.registrationFlows.contains(AccountSuggestResult.RegistrationFlow.NEO_PHONISH);
        // Neo-phonish is allowed when the TURN_NEOPHONISH_REG_ON flag is on. It is also allowed,
        // regardless of the flag, when the track's origin is TURBO_AUTH_AUTH or TURBO_AUTH_REG.
        boolean flagStartTurboEnabled = flagRepository.isEnabled(FeatureFlags.TURN_NEOPHONISH_REG_ON) || (regTrack.regOrigin == RegTrack.RegOrigin.TURBO_AUTH_AUTH || regTrack.regOrigin == RegTrack.RegOrigin.TURBO_AUTH_REG);
        // True when the track's client filter does not include LITE; the neo-phonish branch
        // requires this to be false.
        boolean liteExcluded = !regTrack.properties.filter.includes(ClientType.LITE);
        DomikViewModel2 domikViewModel;
        // Neo-phonish wins over portal when both flows are offered and its conditions hold. For
        // example, flows {PORTAL, NEO_PHONISH} with the flag off, origin TURBO_AUTH_REG and LITE
        // included take this branch.
        if (containsNeoPhonish && flagStartTurboEnabled && !liteExcluded) {
            if (regTrack.autoRegister) {
                registerInteraction.progressEvent.postValue(Boolean.TRUE);
                registerInteraction.register(Cancellable.fromRunnable(new NeoPhonishRunnable(registerInteraction, regTrack)));
            } else {
                domikViewModel = commonViewModel;
                ActionEvent turboEvent = new ActionEvent(new NeoPhonishRegistrationFactory(regTrack, 0), UnsubscribeMailingFragment.TAG, false, 1);
                domikViewModel.resultEvent.postValue(turboEvent);
            }
        } else if (containsPortal) {
            domikViewModel = commonViewModel;
            ActionEvent registrationLoginEvent;
            // Password creation is used only for auto-register tracks while
            // REGISTRATION_LOGIN_CREATION is off; every other portal case goes to login choice.
            if (!flagRepository.isEnabled(FeatureFlags.REGISTRATION_LOGIN_CREATION).booleanValue() && regTrack.autoRegister) {
                registrationLoginEvent = new ActionEvent(new RegistrationLoginFactory(regTrack, 0), PasswordCreationFragment.TAG, true, 1);
            } else {
                registrationLoginEvent = new ActionEvent(new LoginChoiceFactory(regTrack, 1), LoginChoiceFragment.TAG, true, 1);
            }
            domikViewModel.resultEvent.postValue(registrationLoginEvent);
        } else {
            // Neither flow applies, for example when only NEO_PHONISH is offered but its
            // conditions fail, so control is handed back to the caller.
            function.invoke();
        }
    }
}
