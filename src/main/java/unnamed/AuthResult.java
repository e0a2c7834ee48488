/*
 * Models each outcome of an authentication flow as a type that implements the AuthResult marker
 * interface. Cancelled, Finished and Idle are stateless singletons. Error, Exception, OpenUrl and
 * Success are value classes. The singletons keep Object's identity equality, while the value
 * classes define equals and hashCode over their fields, so two results with equal contents compare
 * equal. Each toString prints the class name and its fields in constructor-like form, and passes
 * the URL, login action and additional response through formatting helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.network.response.PaymentAuthArguments;

import java.util.EnumSet;

public interface AuthResult {
    /**
     * Reuse INSTANCE: with no equals override, only the same object compares equal, so a newly
     * built Cancelled would not match it; Finished and Idle follow the same rule.
     */
    final class Cancelled implements AuthResult {
        public static final Cancelled INSTANCE = new Cancelled();
    }

    /**
     * The constructor rejects a null description but accepts a null tag.
     */
    final class Error implements AuthResult {
        public final String description;
        public final String tag;

        public Error(String tag, String description) {
            Intrinsics.checkNotNullParameter(description, "description");
            this.tag = tag;
            this.description = description;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Error(tag=");
            builder.append(this.tag);
            builder.append(", description=");
            return StringBuilderUtils.appendAndClose(builder, this.description, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            String str = error.tag;
            // areEqual treats two null tags as equal, which matches hashCode using 0 for a null
            // tag.
            if (!Intrinsics.areEqual(this.tag, str)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, error.description)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String tag = this.tag;
            // Uses the data-class scheme of tag hash (0 when null) times 31 plus description hash;
            // for example, a null tag with a description hash of h gives h.
            return this.description.hashCode() + ((tag == null ? 0 : tag.hashCode()) * 31);
        }
    }

    /**
     * Equality delegates to the wrapped throwable's equals, and Throwable itself does not override
     * it, so two wrappers match when they hold the same throwable unless a subclass overrides
     * equals.
     */
    final class Exception implements AuthResult {
        public final Throwable throwable;

        public Exception(Throwable throwable) {
            this.throwable = throwable;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Exception)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.throwable, ((Exception) obj).throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Requires a non-null throwable, because a null one throws NullPointerException here.
            return this.throwable.hashCode();
        }

        @Override
        public final String toString() {
            return "Exception(throwable=" + this.throwable + ")";
        }
    }

    final class Finished implements AuthResult {
        public static final Finished INSTANCE = new Finished();
    }

    final class Idle implements AuthResult {
        public static final Idle INSTANCE = new Idle();
    }

    /**
     * Asks the caller to open url for purpose; both fields take part in equals and hashCode.
     */
    final class OpenUrl implements AuthResult {
        public final String purpose;
        public final String url;

        public OpenUrl(String url, String purpose) {
            this.url = url;
            this.purpose = purpose;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenUrl)) {
                return false;
            }
            OpenUrl openUrl = (OpenUrl) obj;
            String str = openUrl.url;
            AuthUrl.Companion companion = AuthUrl.Companion;
            if (!Intrinsics.areEqual(this.url, str)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.purpose, openUrl.purpose)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            AuthUrl.Companion companion = AuthUrl.Companion;
            // Computes the url hash times 31 plus the purpose hash, so both fields must be
            // non-null here.
            return this.purpose.hashCode() + (this.url.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("OpenUrl(url=");
            // AuthUrl.format is applied only for display, while the stored url and equality use
            // the raw string.
            builder.append((Object) AuthUrl.format(this.url));
            builder.append(", purpose=");
            return StringBuilderUtils.appendAndClose(builder, this.purpose, ')');
        }
    }

    /**
     * Successful result; skipFinishRegistrationActivities holds the set of
     * FinishRegistrationActivities to skip.
     */
    final class Success implements AuthResult {
        public final String additionalActionResponse;
        public final ClientToken clientToken;
        public final MasterAccount masterAccount;
        /**
         * Stored as an int code and compared with ==, and toString turns it into a name through
         * LoginActionNames.
         */
        public final int loginAction;
        public final PaymentAuthArguments paymentAuthArguments;
        public final String phoneNumber;
        public final EnumSet<FinishRegistrationActivities> skipFinishRegistrationActivities;

        public Success(MasterAccount masterAccount, ClientToken clientToken, int loginAction, PaymentAuthArguments paymentAuthArguments, String additionalActionResponse, String phoneNumber, EnumSet enumSet) {
            this.masterAccount = masterAccount;
            this.clientToken = clientToken;
            this.loginAction = loginAction;
            this.paymentAuthArguments = paymentAuthArguments;
            this.additionalActionResponse = additionalActionResponse;
            this.phoneNumber = phoneNumber;
            this.skipFinishRegistrationActivities = enumSet;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            MasterAccount masterAccount = success.masterAccount;
            if (!Intrinsics.areEqual(this.masterAccount, masterAccount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clientToken, success.clientToken)) {
                return false;
            }
            if (this.loginAction != success.loginAction) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paymentAuthArguments, success.paymentAuthArguments)) {
                return false;
            }
            // Null handling for additionalActionResponse is spelled out: two nulls match, one null
            // does not match, and otherwise string equality decides. The outcome is the same as
            // areEqual.
            String str = this.additionalActionResponse;
            String otherResponse = success.additionalActionResponse;
            boolean sameResponse;
            if (str == null) {
                sameResponse = otherResponse == null;
            } else if (otherResponse != null) {
                sameResponse = Intrinsics.areEqual(str, otherResponse);
            } else {
                sameResponse = false;
            }
            if (!sameResponse) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phoneNumber, success.phoneNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.skipFinishRegistrationActivities, success.skipFinishRegistrationActivities)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Each field is folded in as result = (result + fieldHash) * 31, in the same order as
            // equals, with 0 for a null optional field. masterAccount and
            // skipFinishRegistrationActivities are dereferenced directly, so both must be
            // non-null.
            int hashCode = this.masterAccount.hashCode() * 31;
            ClientToken clientToken = this.clientToken;
            int result = (hashCode + (clientToken == null ? 0 : clientToken.hashCode())) * 31;
            result = HashCodes.combine(this.loginAction, result, 31);
            PaymentAuthArguments arguments = this.paymentAuthArguments;
            result = (result + (arguments == null ? 0 : arguments.hashCode())) * 31;
            String response = this.additionalActionResponse;
            result = (result + (response == null ? 0 : response.hashCode())) * 31;
            String phone = this.phoneNumber;
            result = (result + (phone == null ? 0 : phone.hashCode())) * 31;
            return this.skipFinishRegistrationActivities.hashCode() + result;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Success(masterAccount=");
            builder.append(this.masterAccount);
            builder.append(", clientToken=");
            builder.append(this.clientToken);
            builder.append(", loginAction=");
            builder.append(LoginActionNames.nameOf(this.loginAction));
            builder.append(", paymentAuthArguments=");
            builder.append(this.paymentAuthArguments);
            builder.append(", additionalActionResponse=");
            String str = this.additionalActionResponse;
            // The additional response goes through CommonUtils.describe instead of being printed
            // raw, and a null prints as the text null.
            builder.append((Object) (str == null ? "null" : CommonUtils.describe(str)));
            builder.append(", phoneNumber=");
            builder.append(this.phoneNumber);
            builder.append(", skipFinishRegistrationActivities=");
            builder.append(this.skipFinishRegistrationActivities);
            builder.append(')');
            return builder.toString();
        }

        // Bits of defaultsMask mark arguments that take their default value.
        public Success(MasterAccount masterAccount, ClientToken clientToken, int loginAction, PaymentAuthArguments paymentAuthArguments, String additionalActionResponse, String phoneNumber, EnumSet enumSet, int defaultsMask) {
            // Mask bits 8, 16, 32 and 64 reset paymentAuthArguments, additionalActionResponse and
            // phoneNumber to null and the skip set to an empty EnumSet. For example, mask 72 (8
            // plus 64) keeps the response and phone, nulls the payment arguments and empties the
            // skip set. Bits 1, 2 and 4 are ignored, so the first three arguments are always used
            // as given.
            this(masterAccount, clientToken, loginAction, (defaultsMask & 8) != 0 ? null : paymentAuthArguments, (defaultsMask & 16) != 0 ? null : additionalActionResponse, (defaultsMask & 32) != 0 ? null : phoneNumber, (defaultsMask & 64) != 0 ? EnumSet.noneOf(FinishRegistrationActivities.class) : enumSet);
        }

        public Success() {
            throw null;
        }
    }
}
