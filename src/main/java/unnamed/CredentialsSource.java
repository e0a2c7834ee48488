/*
 * Declares an asynchronous source of login credentials. getCredentials yields a Credentials
 * wrapped in Outcome, saveCredentials stores one and yields a Boolean, and launch is given a
 * FragmentActivity. Credentials is a value class compared and hashed field by field, and
 * CredentialsException carries a plain message.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

public interface CredentialsSource {
    public static final class Credentials {
        public final boolean isFromDialog;
        public final Uri profilePictureUri;
        public final String password;
        public final String username;

        /**
         * Only username is checked for null; password and profilePictureUri may be null.
         */
        public Credentials(final String username, final String password, final boolean isFromDialog, final Uri profilePictureUri) {
            Intrinsics.checkNotNullParameter(username, "username");
            this.username = username;
            this.password = password;
            this.isFromDialog = isFromDialog;
            this.profilePictureUri = profilePictureUri;
        }

        @Override
        public final boolean equals(Object o) {
            boolean b = true;
            if (this == o) {
                return true;
            }
            if (!(o instanceof Credentials)) {
                return false;
            }
            final Credentials credentials = (Credentials)o;
            if (!Intrinsics.areEqual(this.username, credentials.username)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.password, credentials.password)) {
                return false;
            }
            if (this.isFromDialog != credentials.isFromDialog) {
                b = false;
            }
            // A flag mismatch has already made b false, and && then skips the Uri comparison;
            // otherwise the result depends on profilePictureUri alone.
            return b && Intrinsics.areEqual(this.profilePictureUri, credentials.profilePictureUri);
        }

        @Override
        public final int hashCode() {
            final int hashCode = this.username.hashCode();
            final String password = this.password;
            final int n = 0;
            int hashCode2;
            if (password == null) {
                hashCode2 = 0;
            }
            else {
                hashCode2 = password.hashCode();
            }
            final int n2 = hashCode * 31 + hashCode2;
            final int n3 = this.isFromDialog ? 1 : 0;
            final Uri profilePictureUri = this.profilePictureUri;
            int hashCode3 = n;
            if (profilePictureUri != null) {
                hashCode3 = profilePictureUri.hashCode();
            }
            // A null password or profilePictureUri contributes 0. For example, a null password,
            // isFromDialog true and a null Uri give ((h*31+0)*31+1)*31+0, where h is the
            // username's hash.
            return (n2 * 31 + n3) * 31 + hashCode3;
        }

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder("Credentials(username=");
            sb.append(this.username);
            sb.append(", password=");
            // Appended as stored; a null password is written as "null".
            sb.append(this.password);
            sb.append(", isFromDialog=");
            sb.append(this.isFromDialog);
            sb.append(", profilePictureUri=");
            sb.append(this.profilePictureUri);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class CredentialsException extends Exception {
        public CredentialsException(final String message) {
            super(message);
        }
    }

    /**
     * Suspending call in compiled form: the Outcome arrives through the continuation, and the
     * returned Object is either that Outcome or the coroutine suspension marker.
     */
    Object getCredentials(final Continuation<? super Outcome<Credentials>> continuation);

    void launch(final FragmentActivity activity);

    /**
     * Same suspending shape, with a Boolean as the eventual result.
     */
    Object saveCredentials(final Credentials credentials, final Continuation<? super Boolean> continuation);
}
