/*
 * Immutable login outcome holding the account uid, a login action value and an optional raw
 * additional-action response, with value equality and a readable toString. Parser.fromBundle
 * rebuilds it from a result Bundle. It requires the environment and uid keys, picks the action
 * from LoginActionNames._values() by index, and throws when the bundle holds no login result.
 */
package unnamed;

import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResult {
    public final String additionalActionResponse;
    /**
     * Printed through LoginActionNames.nameOf; fromBundle takes it from the
     * LoginActionNames._values() array.
     */
    public final int loginAction;
    public final Uid uid;

    public LoginResult(Uid uid, int loginAction, String additionalActionResponse) {
        this.uid = uid;
        this.loginAction = loginAction;
        this.additionalActionResponse = additionalActionResponse;
    }

    public LoginResult() {
        throw null;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoginResult)) {
            return false;
        }
        LoginResult other = (LoginResult)object;
        if (!Intrinsics.areEqual(this.uid, other.uid)) {
            return false;
        }
        if (this.loginAction != other.loginAction) {
            return false;
        }
        // Responses match when both are null, or when both are non-null and equal; if only one is
        // null, the results differ.
        String response = this.additionalActionResponse;
        String otherResponse = other.additionalActionResponse;
        boolean same;
        if (response == null) {
            same = otherResponse == null;
        } else if (otherResponse != null) {
            same = Intrinsics.areEqual(response, otherResponse);
        } else {
            same = false;
        }
        if (!same) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The uid hash times 31 is combined with loginAction through HashUtils.combine. The
        // response hash, or 0 for null, is then added, so results that are equal hash alike.
        int uidHash = this.uid.hashCode() * 31;
        int hash = HashUtils.combine(this.loginAction, uidHash, 31);
        return hash + (this.additionalActionResponse == null ? 0 : this.additionalActionResponse.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LoginResult(uid=");
        stringBuilder.append(this.uid);
        stringBuilder.append(", loginAction=");
        stringBuilder.append(LoginActionNames.nameOf(this.loginAction));
        stringBuilder.append(", additionalActionResponse=");
        String response = this.additionalActionResponse;
        // A null response prints as null; a response x prints as
        // AdditionalActionResponse(rawValue=x).
        stringBuilder.append(response == null ? "null" : ("AdditionalActionResponse(rawValue=" + response + ")"));
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
    public static final class Parser {
        public static LoginResult fromBundle(Bundle bundle) {
            try {
                String string = null;
                LoginResult loginResult = null;
                // Only the environment and uid keys are checked for presence. A missing action key
                // yields Bundle.getInt's default of 0, and a missing additional action yields
                // null.
                if (bundle != null && bundle.containsKey("passport-login-result-environment")
                        && bundle.containsKey("passport-login-result-uid")) {
                    int environmentValue = bundle.getInt("passport-login-result-environment");
                    long uidValue = bundle.getLong("passport-login-result-uid");
                    int actionIndex = bundle.getInt("passport-login-action");
                    String additionalAction = bundle.getString("passport-login-additional-action");
                    Uid.a companion = Uid.Companion;
                    Environment environment = Environment.from(environmentValue);
                    // A null from Environment.from fails this check.
                    Intrinsics.checkNotNullExpressionValue(environment, "from(environmentInteger)");
                    companion.getClass();
                    Uid uid = companion.d(environment, uidValue);
                    // The action int indexes LoginActionNames._values(); an index outside that
                    // array throws ArrayIndexOutOfBoundsException, which reaches the caller
                    // through the catch below.
                    int loginAction = LoginActionNames._values()[actionIndex];
                    // string is null here, so an absent additional action stays null.
                    String response = additionalAction != null ? additionalAction : string;
                    loginResult = new LoginResult(uid, loginAction, response);
                }
                if (loginResult == null) {
                    // a bundle holding a plain url result is not a login result
                    if (bundle != null && bundle.containsKey("passport-result-url")
                            && bundle.containsKey("passport-result-purpose")) {
                        throw new UnexpectedResultException();
                    }
                    throw new ResultParseException("Error parsing LoginResult");
                }
                return loginResult;
            } catch (Throwable thrown) {
                // Every throwable, including the parse exceptions thrown just above, is rethrown
                // as is.
                throw sneakyThrow(thrown);
            }
        }

        // rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is unchecked, so the original throwable propagates unchanged, and the
            // declared return type lets a caller write throw before the call.
            throw (T) thrown;
        }
    }

}
