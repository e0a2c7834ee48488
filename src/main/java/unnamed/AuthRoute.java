/*
 * Value types naming the three routes an authentication can take. Each route carries login
 * properties, and the third also carries an optional selected account. equals, hashCode and
 * toString are all field-based, so two routes of the same kind with equal fields compare equal and
 * hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.properties.LoginProperties;

public interface AuthRoute {

    /**
     * Route holding only login properties. Two Bouncer instances are equal exactly when their
     * properties are equal.
     */
    final class Bouncer implements AuthRoute {
        public final LoginProperties loginProperties;

        public Bouncer(LoginProperties loginProperties) {
            // A null loginProperties throws during construction, so the field is never null
            // afterwards. This is why hashCode can call it directly.
            Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
            this.loginProperties = loginProperties;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Each variant checks for its own class. A Bouncer therefore never equals an
            // AuthInWebView, even when both hold equal properties and share the same hash code.
            if (!(other instanceof Bouncer)) {
                return false;
            }
            Bouncer bouncer = (Bouncer) other;
            if (!Intrinsics.areEqual(this.loginProperties, bouncer.loginProperties)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.loginProperties.hashCode();
        }

        @Override
        public final String toString() {
            return "Bouncer(loginProperties=" + this.loginProperties + ')';
        }
    }

    /**
     * Route holding only login properties. It has the same equality rules as Bouncer, but it is a
     * distinct type.
     */
    final class AuthInWebView implements AuthRoute {
        public final LoginProperties loginProperties;

        public AuthInWebView(LoginProperties loginProperties) {
            Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
            this.loginProperties = loginProperties;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AuthInWebView)) {
                return false;
            }
            AuthInWebView authInWebView = (AuthInWebView) other;
            if (!Intrinsics.areEqual(this.loginProperties, authInWebView.loginProperties)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.loginProperties.hashCode();
        }

        @Override
        public final String toString() {
            return "AuthInWebView(loginProperties=" + this.loginProperties + ')';
        }
    }

    /**
     * Route with login properties plus a selected account. The account is not null-checked and may
     * be absent.
     */
    final class MailGimap implements AuthRoute {
        public final LoginProperties loginProperties;
        public final MasterAccount selectedAccount;

        public MailGimap(LoginProperties loginProperties, MasterAccount selectedAccount) {
            Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
            this.loginProperties = loginProperties;
            // selectedAccount is stored as given, and null is allowed.
            this.selectedAccount = selectedAccount;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MailGimap)) {
                return false;
            }
            MailGimap mailGimap = (MailGimap) other;
            if (!Intrinsics.areEqual(this.loginProperties, mailGimap.loginProperties)) {
                return false;
            }
            // Intrinsics.areEqual accepts nulls, so two routes with null accounts and equal
            // properties are equal.
            if (!Intrinsics.areEqual(this.selectedAccount, mailGimap.selectedAccount)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.loginProperties.hashCode();
            MasterAccount masterAccount = this.selectedAccount;
            // A null account adds 0. For example, with property hash h and no account, the result
            // is h * 31.
            return (hashCode * 31) + (masterAccount == null ? 0 : masterAccount.hashCode());
        }

        @Override
        public final String toString() {
            return "MailGimap(loginProperties=" + this.loginProperties + ", selectedAccount=" + this.selectedAccount + ')';
        }
    }
}
