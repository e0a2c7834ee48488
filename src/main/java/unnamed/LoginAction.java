/*
 * Defines the actions a login flow can dispatch, as one marker interface with a final nested class
 * per action. Idle, Restart and Dismiss carry no data and keep Object's equals, so two of them are
 * equal only when they are the same object, which is why each exposes a shared instance field.
 * Every other action is a value holder whose equals, hashCode and toString cover each of its
 * fields, so actions built from equal data are equal. Most constructors reject null reference
 * arguments through Intrinsics checks, while a few accept null; fields are final, and lists are
 * stored as passed, not copied.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.sloth.data.SlothParams;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract interface LoginAction {

    public static final class Idle implements LoginAction {
        /**
         * Compare against this shared object; a freshly constructed Idle would not equal it, since
         * equals is not overridden.
         */
        public static final Idle instance = new Idle();
    }

    public static final class Restart implements LoginAction {
        /**
         * Same rule as Idle: only this shared object is equal to itself, because Restart keeps
         * identity equality.
         */
        public static final Restart instance = new Restart();
    }

    public static final class Dismiss implements LoginAction {
        /**
         * Same rule as Idle: Dismiss has no fields and keeps identity equality, so code should use
         * this shared object.
         */
        public static final Dismiss instance = new Dismiss();
    }

    /**
     * Wraps a single LoginProperties value, so equality, hash and text all come from that one
     * field.
     */
    public static final class LoadAccounts implements LoginAction {
        public final LoginProperties loginProperties;

        public LoadAccounts(LoginProperties loginProperties) {
            // Rejects null here, which lets hashCode call loginProperties.hashCode without a null
            // guard.
            Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
            this.loginProperties = loginProperties;
        }

        /**
         * Identity short-circuits first; anything that is not a LoadAccounts, null included, fails
         * the instanceof test; otherwise the field is compared with Intrinsics.areEqual, which
         * treats two nulls as equal and else defers to equals. The flag only mirrors that result.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof LoadAccounts)) {
                return false;
            } else {
                LoadAccounts loadaccounts = (LoadAccounts) obj;
                boolean flag;
                if (Intrinsics.areEqual(loginProperties, loadaccounts.loginProperties))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Uses only the properties' hash, matching equals, which compares only that field, so
            // equal actions always hash alike.
            return loginProperties.hashCode();
        }

        public String toString() {
            return (new StringBuilder()).append("LoadAccounts(loginProperties=").append(loginProperties).append(')').toString();
        }

    }

    /**
     * Holds BouncerParameters just as Route does, yet a SortAccounts never equals a Route with the
     * same parameters, because equals checks instanceof of its own class.
     */
    public static final class SortAccounts implements LoginAction {
        public final BouncerParameters bouncerParameters;

        public SortAccounts(BouncerParameters bouncerParameters) {
            // The non-null check lets hashCode and toString use the field directly.
            Intrinsics.checkNotNullParameter(bouncerParameters, "bouncerParameters");
            this.bouncerParameters = bouncerParameters;
        }

        /**
         * Same shape as LoadAccounts.equals: identity, then type, then one field compared through
         * Intrinsics.areEqual.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof SortAccounts)) {
                return false;
            } else {
                SortAccounts sortaccounts = (SortAccounts) obj;
                boolean flag;
                if (Intrinsics.areEqual(bouncerParameters, sortaccounts.bouncerParameters))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            return bouncerParameters.hashCode();
        }

        public String toString() {
            // Produces text such as SortAccounts(bouncerParameters=...), with the parameters
            // rendered by their own toString.
            return (new StringBuilder()).append("SortAccounts(bouncerParameters=").append(bouncerParameters).append(')').toString();
        }

    }

    /**
     * Same single-field layout as SortAccounts; the class alone tells the two apart in equals.
     */
    public static final class Route implements LoginAction {
        public final BouncerParameters bouncerParameters;

        public Route(BouncerParameters bouncerParameters) {
            Intrinsics.checkNotNullParameter(bouncerParameters, "bouncerParameters");
            this.bouncerParameters = bouncerParameters;
        }

        /**
         * Returns true only for another Route whose parameters are equal by Intrinsics.areEqual.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Route)) {
                return false;
            } else {
                Route route = (Route) obj;
                boolean flag;
                if (Intrinsics.areEqual(bouncerParameters, route.bouncerParameters))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            return bouncerParameters.hashCode();
        }

        public String toString() {
            return (new StringBuilder()).append("Route(bouncerParameters=").append(bouncerParameters).append(')').toString();
        }

    }

    /**
     * Pairs the chosen account with its badge list; both are required, and the list is kept by
     * reference.
     */
    public static final class AccountSelected implements LoginAction {
        public final MasterAccount masterAccount;
        public final List<AccountBadge> badges;

        public AccountSelected(MasterAccount masterAccount, List<AccountBadge> badges_) {
            Intrinsics.checkNotNullParameter(masterAccount, "masterAccount");
            Intrinsics.checkNotNullParameter(badges_, "badges");
            this.masterAccount = masterAccount;
            this.badges = badges_;
        }

        /**
         * Compares the account first and stops on the first difference; the badges are then
         * compared by List.equals, which is order-sensitive, so the same badges in another order
         * make the actions unequal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof AccountSelected)) {
                return false;
            } else {
                AccountSelected accountselected = (AccountSelected) obj;
                boolean flag;
                if (Intrinsics.areEqual(masterAccount, accountselected.masterAccount))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
                if (Intrinsics.areEqual(badges, accountselected.badges))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Combines the two hashes as 31 times the account hash plus the list hash; for example
            // an account hash of 2 and a badge hash of 5 give 31*2+5 = 67.
            return 31 * masterAccount.hashCode() + badges.hashCode();
        }

        public String toString() {
            // Builds the prefix up to badges= and lets ToStringListHelper.appendListTo append the
            // list and the closing parenthesis.
            return ToStringListHelper.appendListTo((new StringBuilder()).append("AccountSelected(masterAccount=").append(masterAccount).append(", badges="), badges, ')');
        }

    }

    /**
     * Pairs a child account with the login properties; both must be non-null.
     */
    public static final class ChildSelected implements LoginAction {
        public final ChildAccounts.ChildAccount childAccount;
        public final LoginProperties loginProperties;

        public ChildSelected(ChildAccounts.ChildAccount childAccount, LoginProperties loginProperties) {
            Intrinsics.checkNotNullParameter(childAccount, "childAccount");
            Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
            this.childAccount = childAccount;
            this.loginProperties = loginProperties;
        }

        /**
         * Both fields must match; the child account is checked first, so a mismatch there skips
         * the properties comparison.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ChildSelected)) {
                return false;
            } else {
                ChildSelected childselected = (ChildSelected) obj;
                boolean flag;
                if (Intrinsics.areEqual(childAccount, childselected.childAccount))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
                if (Intrinsics.areEqual(loginProperties, childselected.loginProperties))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Same 31-based combination as AccountSelected: a child hash of 1 and a properties
            // hash of 4 give 31*1+4 = 35.
            return 31 * childAccount.hashCode() + loginProperties.hashCode();
        }

        public String toString() {
            return (new StringBuilder()).append("ChildSelected(childAccount=").append(childAccount).append(", loginProperties=").append(loginProperties).append(')').toString();
        }

    }

    /**
     * Carries a successful auth result; only the Success subtype is accepted here, not the general
     * AuthResult.
     */
    public static final class SetCurrentAccount implements LoginAction {
        public final AuthResult.Success successResult;

        public SetCurrentAccount(AuthResult.Success successResult) {
            Intrinsics.checkNotNullParameter(successResult, "successResult");
            this.successResult = successResult;
        }

        /**
         * Equal when the wrapped success results are equal by Intrinsics.areEqual.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof SetCurrentAccount)) {
                return false;
            } else {
                SetCurrentAccount setcurrentaccount = (SetCurrentAccount) obj;
                boolean flag;
                if (Intrinsics.areEqual(successResult, setcurrentaccount.successResult))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            return successResult.hashCode();
        }

        public String toString() {
            return (new StringBuilder()).append("SetCurrentAccount(successResult=").append(successResult).append(')').toString();
        }

    }

    /**
     * Unlike most siblings, the constructor does not check its argument for null.
     */
    public static final class ClientTokenRequired implements LoginAction {
        public final AuthResult.Success bouncerResult;

        public ClientTokenRequired(AuthResult.Success bouncerResult) {
            // No null check is made, but hashCode calls bouncerResult.hashCode directly, so it
            // throws NullPointerException if null was passed; equals and toString still handle
            // null.
            this.bouncerResult = bouncerResult;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ClientTokenRequired)) {
                return false;
            } else {
                ClientTokenRequired clienttokenrequired = (ClientTokenRequired) obj;
                boolean flag;
                if (Intrinsics.areEqual(bouncerResult, clienttokenrequired.bouncerResult))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Delegates to the wrapped result's hash, consistent with equals, which compares only
            // that field.
            return bouncerResult.hashCode();
        }

        public String toString() {
            return (new StringBuilder()).append("ClientTokenRequired(bouncerResult=").append(bouncerResult).append(')').toString();
        }

    }

    /**
     * Takes the general AuthResult type, so it can carry any result, not only the Success subtype
     * used by SetCurrentAccount and VerifyResult.
     */
    public static final class OnResult implements LoginAction {
        public final AuthResult bouncerResult;

        public OnResult(AuthResult bouncerResult) {
            Intrinsics.checkNotNullParameter(bouncerResult, "bouncerResult");
            this.bouncerResult = bouncerResult;
        }

        /**
         * Two OnResult actions are equal when their results are equal, whatever AuthResult subtype
         * they hold.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof OnResult)) {
                return false;
            } else {
                OnResult onresult = (OnResult) obj;
                boolean flag;
                if (Intrinsics.areEqual(bouncerResult, onresult.bouncerResult))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            return bouncerResult.hashCode();
        }

        public String toString() {
            return (new StringBuilder()).append("OnResult(bouncerResult=").append(bouncerResult).append(')').toString();
        }

    }

    /**
     * Holds a successful result; the constructor requires it to be non-null.
     */
    public static final class VerifyResult implements LoginAction {
        public final AuthResult.Success bouncerResult;

        public VerifyResult(AuthResult.Success bouncerResult) {
            Intrinsics.checkNotNullParameter(bouncerResult, "bouncerResult");
            this.bouncerResult = bouncerResult;
        }

        /**
         * Single-field comparison by Intrinsics.areEqual, preceded by identity and type checks.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof VerifyResult)) {
                return false;
            } else {
                VerifyResult verifyresult = (VerifyResult) obj;
                boolean flag;
                if (Intrinsics.areEqual(bouncerResult, verifyresult.bouncerResult))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            return bouncerResult.hashCode();
        }

        public String toString() {
            return (new StringBuilder()).append("VerifyResult(bouncerResult=").append(bouncerResult).append(')').toString();
        }

    }

    /**
     * Every instance carries isRelogin as false, because the only constructor sets it so; equals
     * and hashCode still include the flag.
     */
    public static final class FinishRegistration implements LoginAction {
        public final AuthResult.Success bouncerResult;
        public final boolean isRelogin;

        public FinishRegistration(AuthResult.Success bouncerResult) {
            Intrinsics.checkNotNullParameter(bouncerResult, "bouncerResult");
            this.bouncerResult = bouncerResult;
            // Fixed to false; a caller cannot choose this value through the shown constructor.
            isRelogin = false;
        }

        /**
         * Compares the result, then the flag; with the flag always false, equality in practice
         * depends on the result alone.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof FinishRegistration)) {
                return false;
            } else {
                FinishRegistration finishregistration = (FinishRegistration) obj;
                boolean flag;
                if (Intrinsics.areEqual(bouncerResult, finishregistration.bouncerResult))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
                if (isRelogin == finishregistration.isRelogin)
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Adds 0 for the false flag, so the hash is 31 times the result hash; a result hash of
            // 3 gives 93.
            return 31 * bouncerResult.hashCode() + (isRelogin ? 1 : 0);
        }

        public String toString() {
            // ToStringBooleanHelper.appendBooleanTo appends the flag and the closing parenthesis
            // after the isRelogin= prefix.
            return ToStringBooleanHelper.appendBooleanTo((new StringBuilder()).append("FinishRegistration(bouncerResult=").append(bouncerResult).append(", isRelogin="), isRelogin, ')');
        }

    }

    /**
     * The constructor takes the roundabout state without a null check.
     */
    public static final class ShowRoundabout implements LoginAction {
        public final LoginState.RoundaboutState roundabout;

        public ShowRoundabout(LoginState.RoundaboutState roundabout) {
            // Stored as given; hashCode calls roundabout.hashCode without a guard, so a null value
            // makes hashCode throw NullPointerException.
            this.roundabout = roundabout;
        }

        /**
         * Equal when both hold roundabout states that are equal by Intrinsics.areEqual, which also
         * treats two nulls as equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ShowRoundabout)) {
                return false;
            } else {
                ShowRoundabout showroundabout = (ShowRoundabout) obj;
                boolean flag;
                if (Intrinsics.areEqual(roundabout, showroundabout.roundabout))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            return roundabout.hashCode();
        }

        public String toString() {
            return (new StringBuilder()).append("ShowRoundabout(roundabout=").append(roundabout).append(')').toString();
        }

    }

    /**
     * Wraps SlothParams without a null check in the constructor.
     */
    public static final class StartSloth implements LoginAction {
        public final SlothParams slothParams;

        public StartSloth(SlothParams slothParams) {
            this.slothParams = slothParams;
        }

        /**
         * Compares the two parameter objects through Intrinsics.areEqual after identity and type
         * checks.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof StartSloth)) {
                return false;
            } else {
                StartSloth startsloth = (StartSloth) obj;
                boolean flag;
                if (Intrinsics.areEqual(slothParams, startsloth.slothParams))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Calls slothParams.hashCode directly, so the parameters must be non-null for this to
            // succeed.
            return slothParams.hashCode();
        }

        public String toString() {
            return (new StringBuilder()).append("StartSloth(slothParams=").append(slothParams).append(')').toString();
        }

    }

    /**
     * Holds a sloth state as given, with no null check.
     */
    public static final class ShowSloth implements LoginAction {
        public final LoginState.SlothState sloth;

        public ShowSloth(LoginState.SlothState sloth) {
            this.sloth = sloth;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ShowSloth)) {
                return false;
            } else {
                ShowSloth showsloth = (ShowSloth) obj;
                boolean flag;
                // Null-tolerant comparison: two actions both holding null are equal.
                if (Intrinsics.areEqual(sloth, showsloth.sloth))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Unlike equals, this dereferences the field, so it requires a non-null state.
            return sloth.hashCode();
        }

        public String toString() {
            return (new StringBuilder()).append("ShowSloth(sloth=").append(sloth).append(')').toString();
        }

    }

    /**
     * Holds only a boolean, so there are exactly two distinct values of this action by equality.
     */
    public static final class CheckConnection implements LoginAction {
        public final boolean hideCloseButton;

        public CheckConnection(boolean hideCloseButton) {
            this.hideCloseButton = hideCloseButton;
        }

        /**
         * Equal exactly when both actions carry the same flag value.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof CheckConnection)) {
                return false;
            } else {
                CheckConnection checkconnection = (CheckConnection) obj;
                boolean flag;
                if (hideCloseButton == checkconnection.hideCloseButton)
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Hashes true as 1 and false as 0, matching the two equality classes.
            return hideCloseButton ? 1 : 0;
        }

        public String toString() {
            // The label text in the output is written as hideCLoseButton=, followed by the flag
            // and a closing parenthesis.
            return ToStringBooleanHelper.appendBooleanTo((new StringBuilder()).append("CheckConnection(hideCLoseButton="), hideCloseButton, ')');
        }

    }

    /**
     * Describes an error with an optional tag, a required description and an optional cause.
     */
    public static final class Error implements LoginAction {
        public final String tag;
        public final String description;
        public final Throwable cause;

        /**
         * Only the description is checked for null; tag and cause may be null, which is why
         * hashCode and equals handle them with null guards.
         */
        public Error(String s, String s1, Throwable throwable) {
            Intrinsics.checkNotNullParameter(s1, "description");
            tag = s;
            description = s1;
            cause = throwable;
        }

        public Error() {
            throw null;
        }

        /**
         * Compares tag, then description, then cause, stopping at the first difference. The cause
         * is a Throwable, whose equals is identity, so two errors built from different exception
         * objects are unequal even with the same message.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Error)) {
                return false;
            } else {
                Error error = (Error) obj;
                boolean flag;
                if (Intrinsics.areEqual(tag, error.tag))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
                if (Intrinsics.areEqual(description, error.description))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
                if (Intrinsics.areEqual(cause, error.cause))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Starts from the tag hash times 31, with a null tag counting as 0, lets
            // HashCodeHelper.addHashCode fold in the description using the multiplier 31, then
            // adds the cause hash, again 0 for null.
            return HashCodeHelper.addHashCode(description, 31 * (tag != null ? tag.hashCode() : 0), 31) + (cause != null ? cause.hashCode() : 0);
        }

        public String toString() {
            // The cause is printed under the label th=, not cause=, and appears as null when
            // absent.
            return (new StringBuilder()).append("Error(tag=").append(tag).append(", description=").append(description).append(", th=").append(cause).append(')').toString();

        }

    }

    /**
     * Wraps one LoginEvent, which the constructor requires to be non-null.
     */
    public static final class ProcessEvent implements LoginAction {
        public final LoginEvent event;

        public ProcessEvent(LoginEvent event) {
            Intrinsics.checkNotNullParameter(event, "event");
            this.event = event;
        }

        /**
         * Equal when the wrapped events are equal; the event type's own equals decides.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ProcessEvent)) {
                return false;
            } else {
                ProcessEvent processevent = (ProcessEvent) obj;
                boolean flag;
                if (Intrinsics.areEqual(event, processevent.event))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Delegates to the event's hash, matching the single-field equals.
            return event.hashCode();
        }

        public String toString() {
            return (new StringBuilder()).append("ProcessEvent(event=").append(event).append(')').toString();
        }

    }

    /**
     * Holds a fallback state as given, without a null check.
     */
    public static final class Fallback implements LoginAction {
        public final LoginState.FallbackState fallback;

        public Fallback(LoginState.FallbackState fallbackState) {
            fallback = fallbackState;
        }

        /**
         * Single-field comparison; the local fallback2 is the other action, distinct from the
         * field named fallback.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Fallback)) {
                return false;
            } else {
                Fallback fallback2 = (Fallback) obj;
                boolean flag;
                if (Intrinsics.areEqual(fallback, fallback2.fallback))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Dereferences the field, so a Fallback built with null cannot be hashed.
            return fallback.hashCode();
        }

        public String toString() {
            return (new StringBuilder()).append("Fallback(fallback=").append(fallback).append(')').toString();
        }

    }

    /**
     * Pairs an integer result code with an Intent that may be null.
     */
    public static final class ProcessFallbackResult implements LoginAction {
        public final int code;
        public final Intent data;

        public ProcessFallbackResult(int i, Intent intent) {
            code = i;
            data = intent;
        }

        /**
         * Checks the integer code first with ==, which is cheaper, and only then compares the
         * Intents.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProcessFallbackResult)) {
                return false;
            }

            ProcessFallbackResult fallbackResult = (ProcessFallbackResult) obj;

            if (code != fallbackResult.code) {
                return false;
            }
            // Intrinsics.areEqual treats two null Intents as equal and otherwise defers to
            // Intent's equals.
            boolean flag = Intrinsics.areEqual(data, fallbackResult.data);

            if (!flag) {
                return false;
            }

            return true;
        }

        public int hashCode() {
            // Hashes as 31 times the code plus the Intent hash, with a null Intent adding 0; code
            // 3 with no data gives 93.
            int i = code;
            i *= 31;
            return i + (data == null ? 0 : data.hashCode());
        }

        public String toString() {
            // Renders both fields; a null Intent appears as data=null.
            return (new StringBuilder()).append("ProcessFallbackResult(code=").append(code).append(", data=").append(data).append(')').toString();
        }

    }

    /**
     * Holds a challenge state as given, with no null check.
     */
    public static final class ShowChallenge implements LoginAction {
        public final LoginState.ChallengeState challenge;

        public ShowChallenge(LoginState.ChallengeState challenge) {
            this.challenge = challenge;
        }

        /**
         * Equal when the challenge states are equal by Intrinsics.areEqual.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ShowChallenge)) {
                return false;
            } else {
                ShowChallenge showchallenge = (ShowChallenge) obj;
                boolean flag;
                if (Intrinsics.areEqual(challenge, showchallenge.challenge))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Calls challenge.hashCode directly, so it needs a non-null state.
            return challenge.hashCode();
        }

        public String toString() {
            return (new StringBuilder()).append("ShowChallenge(challenge=").append(challenge).append(')').toString();
        }

    }

    /**
     * Holds a wait-connection state as given, with no null check.
     */
    public static final class WaitConnection implements LoginAction {
        public final LoginState.WaitConnectionState waitConnection;

        public WaitConnection(LoginState.WaitConnectionState waitConnection) {
            this.waitConnection = waitConnection;
        }

        /**
         * The local waitconnection is the other action; its field is compared with this action's
         * waitConnection field.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof WaitConnection)) {
                return false;
            } else {
                WaitConnection waitconnection = (WaitConnection) obj;
                boolean flag;
                if (Intrinsics.areEqual(waitConnection, waitconnection.waitConnection))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Dereferences the field, so hashing fails for an action built with null.
            return waitConnection.hashCode();
        }

        public String toString() {
            return (new StringBuilder()).append("WaitConnection(waitConnection=").append(waitConnection).append(')').toString();
        }

    }

    /**
     * Carries a required Uid and a canGoBack flag that the shown constructor always sets to true.
     */
    public static final class Relogin implements LoginAction {
        public final Uid uid;
        public final boolean canGoBack;

        public Relogin(Uid uid) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            this.uid = uid;
            // Fixed to true, so every Relogin built here differs from another only by uid.
            canGoBack = true;
        }

        /**
         * Compares uid, then canGoBack; both must match.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Relogin)) {
                return false;
            } else {
                Relogin relogin = (Relogin) obj;
                boolean flag;
                if (Intrinsics.areEqual(uid, relogin.uid))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
                if (canGoBack == relogin.canGoBack)
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode(){
            // Adds 1 for the true flag: a uid hash of 2 gives 31*2+1 = 63.
            return 31 * uid.hashCode() + (canGoBack ? 1 : 0);
        }

        public String toString(){
            return ToStringBooleanHelper.appendBooleanTo((new StringBuilder()).append("Relogin(uid=").append(uid).append(", canGoBack="), canGoBack, ')');
        }

    }

    /**
     * Wraps a required Uid and nothing else.
     */
    public static final class DeletedAccountAuth implements LoginAction {
        public final Uid uid;

        public DeletedAccountAuth(Uid uid) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            this.uid = uid;
        }

        /**
         * Equal when the Uids are equal by Intrinsics.areEqual.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof DeletedAccountAuth)) {
                return false;
            } else {
                DeletedAccountAuth deletedaccountauth = (DeletedAccountAuth) obj;
                boolean flag;
                if (Intrinsics.areEqual(uid, deletedaccountauth.uid))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            return uid.hashCode();
        }

        public String toString() {
            return (new StringBuilder()).append("DeletedAccountAuth(uid=").append(uid).append(')').toString();
        }

    }

    /**
     * Collects the properties, the account list, an optional selected account and three flags into
     * one action.
     */
    public static final class ShowMansion implements LoginAction {
        public final LoginProperties properties;
        public final List<MasterAccount> masterAccounts;

        public final MasterAccount selectedAccount;
        public final boolean isAccountChangeAllowed;
        public final boolean isRelogin;
        public final boolean canGoBack;

        /**
         * Only properties and masterAccounts are checked for null; selectedAccount may be null,
         * which hashCode guards against.
         */
        public ShowMansion(LoginProperties properties , List<? extends MasterAccount> masterAccounts , MasterAccount selectedAccount, boolean isAccountChangeAllowed , boolean isRelogin , boolean canGoBack){
            Intrinsics.checkNotNullParameter(properties , "properties");
            Intrinsics.checkNotNullParameter(masterAccounts , "masterAccounts");
            this.properties = properties;
            // Stores the caller's list object itself under the narrower element type through an
            // unchecked cast; no copy is made.
            this.masterAccounts=(List<MasterAccount>) masterAccounts;
            this.selectedAccount =selectedAccount;
            this.isAccountChangeAllowed= isAccountChangeAllowed;
            this.isRelogin=isRelogin;
            this.canGoBack=canGoBack;
        }

        // Bits of i mark which arguments take their default values.
        public ShowMansion(LoginProperties properties , ArrayList masterAccounts , MasterAccount selectedAccount, boolean isAccountChangeAllowed, boolean isRelogin, boolean canGoBack ,int i){
            // For example, i = 6 sets bits 2 and 4, so masterAccounts becomes EmptyList.INSTANCE
            // and selectedAccount becomes null while the three flags come from the arguments. Bits
            // 8, 16 and 32 default the flags to true. Bit 1 is not tested, so properties is always
            // used as passed and must still be non-null for the main constructor.
            this(properties, (i&2)!=0?EmptyList.INSTANCE: masterAccounts , (i&4)!=0?null:selectedAccount,(i&8)!=0?true:isAccountChangeAllowed,(i&16)!=0?true : isRelogin,(i&32)!=0? true: canGoBack);
        }

        /**
         * Compares all six fields in declaration order and returns false at the first difference;
         * the list is compared with List.equals, so order matters.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ShowMansion)) {
                return false;
            } else {
                ShowMansion showmansion = (ShowMansion) obj;
                boolean flag;
                if (Intrinsics.areEqual(properties, showmansion.properties))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
                if (Intrinsics.areEqual(masterAccounts, showmansion.masterAccounts))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
                if (Intrinsics.areEqual(selectedAccount, showmansion.selectedAccount))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
                if (isAccountChangeAllowed == showmansion.isAccountChangeAllowed)
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
                if (isRelogin == showmansion.isRelogin)
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
                if (canGoBack == showmansion.canGoBack)
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Folds the six fields with the multiplier 31, counting a null selected account as 0
            // and each true flag as 1. With properties, list and account hashes all 0 and all
            // flags true, the steps give 0, 0, 0, 1, 32 and finally 993.
            return 31 * (31 * (31 * (31 * (31 * properties.hashCode() + masterAccounts.hashCode()) + (selectedAccount != null ? selectedAccount.hashCode() : 0)) + (isAccountChangeAllowed ? 1 : 0)) + (isRelogin ? 1 : 0)) + (canGoBack ? 1 : 0);
        }

        public String toString() {
            // The first two flags are appended directly; ToStringBooleanHelper.appendBooleanTo
            // adds the last one and the closing parenthesis.
            return ToStringBooleanHelper.appendBooleanTo((new StringBuilder()).append("ShowMansion(properties=").append(properties).append(", masterAccounts=").append(masterAccounts).append(", selectedAccount=").append(selectedAccount).append(", isAccountChangeAllowed=").append(isAccountChangeAllowed).append(", isRelogin=").append(isRelogin).append(", canGoBack="), canGoBack, ')');
        }

    }

    /**
     * Wraps the account to delete, which must be non-null.
     */
    public static final class DeleteAccount implements LoginAction {
        public final MasterAccount accountToDelete;

        public DeleteAccount(MasterAccount accountToDelete) {
            Intrinsics.checkNotNullParameter(accountToDelete, "accountToDelete");
            this.accountToDelete = accountToDelete;
        }

        /**
         * Equal when both actions name equal accounts by Intrinsics.areEqual.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof DeleteAccount)) {
                return false;
            } else {
                DeleteAccount deleteaccount = (DeleteAccount) obj;
                boolean flag;
                if (Intrinsics.areEqual(accountToDelete, deleteaccount.accountToDelete))
                    flag = true;
                else
                    flag = false;
                if (!flag) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            return accountToDelete.hashCode();
        }

        public String toString() {
            return (new StringBuilder()).append("DeleteAccount(accountToDelete=").append(accountToDelete).append(')').toString();
        }

    }

    /**
     * Combines bouncer parameters, a required Uid and an isCheckAgain flag chosen by the caller.
     */
    public static final class ChallengeRequired implements LoginAction {
        public final BouncerParameters bouncerParameters;
        public final Uid uid;
        public final boolean isCheckAgain;

        public ChallengeRequired(BouncerParameters bouncerParameters,  Uid uid,
                                 boolean isCheckAgain) {
            Intrinsics.checkNotNullParameter(bouncerParameters, "bouncerParameters");
            Intrinsics.checkNotNullParameter(uid, "uid");
            this.bouncerParameters = bouncerParameters;
            this.uid = uid;
            this.isCheckAgain = isCheckAgain;
        }

        public String toString() {
            return ToStringBooleanHelper.appendBooleanTo((new StringBuilder())
                    .append("ChallengeRequired(bouncerParameters=")
                    .append(bouncerParameters)
                    .append(", uid=")
                    .append(uid)
                    .append(", isCheckAgain="), isCheckAgain, ')');
        }

        /**
         * Checks the parameters, then the uid, then the flag, and returns the flag comparison
         * directly as the last step.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ChallengeRequired)) {
                return false;
            }

            ChallengeRequired challengeRequired = (ChallengeRequired) other;
            boolean equal;
            equal = Intrinsics.areEqual(bouncerParameters, challengeRequired.bouncerParameters);

            if (!equal) {
                return false;
            }

            equal = Intrinsics.areEqual(uid, challengeRequired.uid);

            if (!equal) {
                return false;
            }

            return isCheckAgain == challengeRequired.isCheckAgain;
        }

        public int hashCode() {
           // Nested 31-based combination of parameters, uid and flag: hashes 1 and 2 with the flag
           // true give 31*(31*1+2)+1 = 1024.
           return 31 * (31
                   * bouncerParameters.hashCode() + uid.hashCode()) + (isCheckAgain ? 1 : 0);
        }

    }

    /**
     * Holds the bouncer parameters and a result flag that is always true.
     */
    public static final class ChallengeFinished implements LoginAction {
        public final BouncerParameters bouncerParameters;
        /**
         * Initialized at declaration and never reassigned, so every instance carries true.
         */
        public final boolean result = true;

        public ChallengeFinished(BouncerParameters bouncerParameters) {
            Intrinsics.checkNotNullParameter(bouncerParameters, "bouncerParameters");
            this.bouncerParameters = bouncerParameters;
        }

        public String toString() {
            return ToStringBooleanHelper.appendBooleanTo((new StringBuilder())
                    .append("ChallengeFinished(bouncerParameters=")
                    .append(bouncerParameters)
                    .append(", result="), result, ')');
        }

        /**
         * With result always true, the last comparison always holds and equality rests on the
         * parameters alone.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ChallengeFinished)) {
                return false;
            }

            ChallengeFinished isExecute = (ChallengeFinished) other;
            boolean equal;
            equal = Intrinsics.areEqual(bouncerParameters, isExecute.bouncerParameters);

            if (!equal) {
                return false;
            }

            return result == isExecute.result;
        }

        public int hashCode() {
            // Adds 1 for the always-true result: a parameter hash of 4 gives 31*4+1 = 125.
            return 31 * bouncerParameters.hashCode() + (result?1:0);
        }

    }

    /**
     * Wraps a required phone number string.
     */
    public static final class StorePhoneNumber implements LoginAction {
        public final String number;

        public StorePhoneNumber(String number) {
            Intrinsics.checkNotNullParameter(number, "number");
            this.number = number;
        }

        public String toString() {
            // Passes the prefix, the number and the closing parenthesis to
            // MessageFormatter.appendToString, which produces the final text.
            return MessageFormatter.appendToString(
                    new StringBuilder().append("StorePhoneNumber(number="),
                    number,
                    ')'
            );
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof StorePhoneNumber)) {
                return false;
            }

            StorePhoneNumber storePhoneNumber = (StorePhoneNumber) other;
            // Strings compare by content, so two actions holding the same digits are equal.
            boolean areEqual = Intrinsics.areEqual(number, storePhoneNumber.number);
            if (!areEqual) {
                return false;
            }

            return true;
        }

        public int hashCode() {
            // Uses the string's content hash, consistent with the content comparison in equals.
            return number.hashCode();
        }

    }

}
