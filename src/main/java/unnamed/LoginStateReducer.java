/*
 * Reducer for the login store: reduce maps the current StoreValue and a LoginAction to the next
 * StoreValue. It usually copies the state with a new screen state and sometimes changes other
 * fields: login properties, bouncer parameters, bouncer result, an int field or the stored phone
 * number. Many actions map to a LoadingState from buildScreenState and differ only in whether it
 * can be cancelled. Each transition is logged at debug level when logging is on. An action type
 * not handled here throws InvalidValueException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.properties.AccountListProperties;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.VisualProperties;

public final class LoginStateReducer implements Reducer<StoreValue, LoginAction> {
    /**
     * Returns a LoadingState with the given cancelable flag. Its second flag is true only when the
     * chain from state.loginProperties reaches a non-null mode equal to FULLSCREEN. A null at any
     * step, including a null loginProperties, yields false.
     */
    public static LoginState.LoadingState buildScreenState(StoreValue state, boolean isCancelable) {
        AccountListMode accountListMode;
        LoginProperties loginProperties = state.loginProperties;
        AccountListProperties accountListProperties = null;
        if (loginProperties != null) {
            VisualProperties visualProperties = loginProperties.p;
            if (visualProperties != null) {
                accountListProperties = visualProperties.l;
            }
            if (accountListProperties != null) {
                accountListMode = accountListProperties.a;
                return new LoginState.LoadingState(isCancelable, accountListMode == AccountListMode.FULLSCREEN);
            }
        }
        accountListMode = null;
        return new LoginState.LoadingState(isCancelable, accountListMode == AccountListMode.FULLSCREEN);
    }

    @Override
    public final StoreValue reduce(Object stateObject, Object actionObject) {
        StoreValue state = (StoreValue) stateObject;
        LoginAction action = (LoginAction) actionObject;
        StoreValue newState;
        StoreValue foo;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof LoginAction.LoadAccounts) {
            // In copy$default the last argument is a mask of the parameters to keep from state. 58
            // is binary 111010, so only the first (screen state) and third (login properties) take
            // the values passed here.
            newState = StoreValue.copy$default(state, buildScreenState(state, true), null, ((LoginAction.LoadAccounts) action).loginProperties, null, 0, null, 58);
        } else {
            // Mask 62, binary 111110, replaces only the screen state, so the 0 passed for the int
            // field is ignored and the existing value stays.
            if (action instanceof LoginAction.AccountSelected ? true : action instanceof LoginAction.ChildSelected ? true : action instanceof LoginAction.ClientTokenRequired ? true : action instanceof LoginAction.SortAccounts ? true : action instanceof LoginAction.ShowMansion ? true : action instanceof LoginAction.FinishRegistration ? true : action instanceof LoginAction.VerifyResult ? true : action instanceof LoginAction.StartSloth ? true : action instanceof LoginAction.ProcessFallbackResult ? true : action instanceof LoginAction.Dismiss ? true : action instanceof LoginAction.DeletedAccountAuth ? true : action instanceof LoginAction.CheckConnection) {
                newState = StoreValue.copy$default(state, buildScreenState(state, true), null, null, null, 0, null, 62);
            } else if (action instanceof LoginAction.WaitConnection) {
                newState = StoreValue.copy$default(state, ((LoginAction.WaitConnection) action).waitConnection, null, null, null, 0, null, 62);
            } else {
                // These actions show a loading state that cannot be cancelled.
                if (action instanceof LoginAction.DeleteAccount ? true : action instanceof LoginAction.ProcessEvent ? true : action instanceof LoginAction.SetCurrentAccount) {
                    newState = StoreValue.copy$default(state, buildScreenState(state, false), null, null, null, 0, null, 62);
                } else if (action instanceof LoginAction.ChallengeFinished) {
                    // Mask 46, binary 101110, replaces the screen state and the fifth parameter,
                    // the int field, which becomes 3 for a true result and 4 for false.
                    newState = StoreValue.copy$default(state, buildScreenState(state, false), null, null, null, ((LoginAction.ChallengeFinished) action).result ? 3 : 4, null, 46);
                } else if (action instanceof LoginAction.ChallengeRequired) {
                    newState = StoreValue.copy$default(state, buildScreenState(state, false), null, null, null, 2, null, 46);
                } else if (action instanceof LoginAction.Route) {
                    // Mask 54, binary 110110, replaces the screen state and the fourth parameter
                    // with the route's bouncer parameters.
                    newState = StoreValue.copy$default(state, buildScreenState(state, true), null, null, ((LoginAction.Route) action).bouncerParameters, 0, null, 54);
                } else if (action instanceof LoginAction.Error) {
                    newState = StoreValue.copy$default(state, new LoginState.ErrorState(((LoginAction.Error) action).tag, ((LoginAction.Error) action).description, ((LoginAction.Error) action).cause), null, null, null, 0, null, 62);
                } else if (Intrinsics.areEqual(action, LoginAction.Idle.INSTANCE)) {
                    // Idle returns the same state instance untouched, though the transition is
                    // still logged.
                    newState = state;
                } else if (action instanceof LoginAction.ShowRoundabout) {
                    newState = StoreValue.copy$default(state, ((LoginAction.ShowRoundabout) action).roundabout, null, null, null, 0, null, 62);
                } else if (action instanceof LoginAction.ShowSloth) {
                    LoginState.SlothState sloth = ((LoginAction.ShowSloth) action).sloth;
                    // A sloth whose request is a SessionRequests.Failure also sets the int field
                    // to 1 via mask 46. Otherwise mask 62 keeps the existing int value.
                    if (sloth.params.request instanceof SessionRequests.Failure) {
                        foo = StoreValue.copy$default(state, sloth, null, null, null, 1, null, 46);
                    } else {
                        foo = StoreValue.copy$default(state, sloth, null, null, null, 0, null, 62);
                    }
                    newState = foo;
                } else if (action instanceof LoginAction.Fallback) {
                    newState = StoreValue.copy$default(state, ((LoginAction.Fallback) action).fallback, null, null, null, 0, null, 62);
                } else if (action instanceof LoginAction.ShowChallenge) {
                    newState = StoreValue.copy$default(state, ((LoginAction.ShowChallenge) action).challenge, null, null, null, 0, null, 62);
                } else if (Intrinsics.areEqual(action, LoginAction.Restart.INSTANCE)) {
                    newState = StoreValue.copy$default(state, LoginState.EmptyState.INSTANCE, null, null, null, 0, null, 62);
                } else if (action instanceof LoginAction.StorePhoneNumber) {
                    // Mask 31, binary 011111, keeps the first five parameters and replaces only
                    // the phone number, so the null passed for the screen state is ignored.
                    newState = StoreValue.copy$default(state, null, null, null, null, 0, ((LoginAction.StorePhoneNumber) action).number, 31);
                } else if (action instanceof LoginAction.OnResult) {
                    // Mask 60, binary 111100, replaces the screen state and the second parameter,
                    // the bouncer result.
                    newState = StoreValue.copy$default(state, buildScreenState(state, false), ((LoginAction.OnResult) action).bouncerResult, null, null, 0, null, 60);
                } else if (action instanceof LoginAction.Relogin) {
                    newState = StoreValue.copy$default(state, buildScreenState(state, true), null, null, null, 0, null, 62);
                } else {
                    // Any LoginAction type not listed above fails here rather than passing through
                    // unchanged.
                    throw new InvalidValueException();
                }
            }
        }
        LogLevel logLevel = LogLevel.DEBUG;
        // The multi-line message, including both state descriptions, is built only when Logger3
        // reports logging enabled.
        if (Logger3.isEnabled()) {
            Logger3.log(logLevel, null, StringProviderKt.trimIndent("\n                REDUCE:\n                    originalState: " + CommonUtils.describeBouncerState(state) + "\n                    action: " + action.getClass().getName() + "\n                    newState: " + CommonUtils.describeBouncerState(newState) + "\n            "), null);
        }
        return newState;
    }
}
