/*
 * Background job that signs in with a GimapTrack and reports back through the GimapSubmitter's
 * callbacks and LiveData. It first takes the part of track.a_5 after the '@' and asks
 * DomainProvider for a match. On a match, the provider goes to the track store and no login is
 * attempted. Otherwise it logs in and reports success. A GimapException may carry a provider or
 * server hints; hints update the stored track before the error is reported and posted. inProgress
 * is then set to false, except in the provider branches, which return before that line.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.social.gimap.GimapServerSettings;
import com.yandex.passport.internal.ui.social.gimap.GimapTrack;

import java.io.IOException;

public final class ImapLoginTask implements Runnable {
    public final GimapSubmitter viewModel;
    public final GimapTrack track;

    @Override
    public final void run() {
        GimapTrack track = this.track;
        GimapSubmitter submitter = this.viewModel;
        // Read once before the try so that every catch block posts to the same LiveData and uses
        // the same callbacks.
        MutableLiveData errors = submitter.errors;
        GimapSubmitter.Callbacks callbacks = submitter.callbacks;
        try {
            // Keeps the checked exceptions below catchable
            if (false) {
                throw (GimapException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            String domain2;
            String email = track.a_5;
            if (email != null) {
                // indexOf returns -1 when there is no '@', so adding 1 starts the substring at 0
                // and the whole string is kept. For example, "a@b" gives "b" and "ab" gives "ab".
                domain2 = email.substring(StringsKt.indexOf(email, "@", 0, false, 6) + 1);
                Intrinsics.checkNotNullExpressionValue(domain2, "this as java.lang.String).substring(startIndex)");
            } else {
                domain2 = "";
            }
            DomainProvider providerDomain = DomainProvider.forDomain(domain2);
            if (providerDomain != null) {
                String trackEmail = track.a_5;
                // getClass() serves as a null check here and throws NullPointerException for a
                // null value.
                trackEmail.getClass();
                ((GimapViewModelCallbacks) callbacks).val$a.onProviderDetected(trackEmail, providerDomain);
                return;
            }
            // Failures from this login call are sorted by the typed catch blocks below.
            ModernAccount modernAccount = ((GimapViewModelCallbacks) callbacks).this$0.login(track);
            ((GimapViewModelCallbacks) callbacks).onSuccess(modernAccount, track);
        }
        catch (GimapException e) {
            // A provider carried by the exception is handled like a detected domain: no error is
            // posted and inProgress is left as is.
            DomainProvider providerDomain = e.provider;
            if (providerDomain != null) {
                String trackEmail = track.a_5;
                trackEmail.getClass();
                ((GimapViewModelCallbacks) callbacks).val$a.onProviderDetected(trackEmail, providerDomain);
                return;
            }
            GimapException.Hint serverHint = e.hint;
            if (serverHint != null) {
                GimapTrackStore store = ((GimapViewModelCallbacks) callbacks).val$a;
                // Reading and replacing store.track inside synchronized(store) makes this
                // read-modify-write atomic with respect to other code that locks the same store.
                synchronized (store) {
                    GimapTrack gimapTrack = store.track;
                    GimapException.ServerHint imapHint = serverHint.imapHint;
                    Intrinsics.checkNotNullExpressionValue(imapHint, "hint.imapHint");
                    GimapServerSettings imapSettings = gimapTrack.c.a(imapHint);
                    GimapException.ServerHint smtpHint = serverHint.smtpHint;
                    Intrinsics.checkNotNullExpressionValue(smtpHint, "hint.smtpHint");
                    // Replaces the stored track with a copy built by GimapTrack.a from the old
                    // track and the IMAP and SMTP settings derived from the two hints. Handling
                    // continues afterwards, so the error is still reported.
                    store.track = GimapTrack.a(gimapTrack, null, null, imapSettings, gimapTrack.d.a(smtpHint), 19);
                }
            }
            String message = e.getMessage();
            GimapErrorCode errorCode = null;
            // Looks for a GimapErrorCode whose value equals the exception message; with no match,
            // errorCode stays null.
            for (GimapErrorCode candidate : GimapErrorCode.values()) {
                if (candidate.value.equals(message)) {
                    errorCode = candidate;
                    break;
                }
            }
            // SMTP_INCOMPLETE_PARAMS skips both onGimapError and the reporter but is still posted
            // below. Any other known code goes to onGimapError, and an unmatched message goes to
            // the reporter.
            if (errorCode != GimapErrorCode.SMTP_INCOMPLETE_PARAMS) {
                if (errorCode != null) {
                    ((GimapViewModelCallbacks) callbacks).this$0.onGimapError(errorCode);
                } else {
                    ((GimapViewModelCallbacks) callbacks).this$0.reporter.report(e);
                }
            }
            // Every GimapException that gets here is posted, with its message as the event text.
            errors.postValue(new EventError(e.getMessage(), e));
        }
        catch (IOException e) {
            ((GimapViewModelCallbacks) callbacks).this$0.reporter.report(e);
            // IO failures are reported and posted with the fixed text "network error".
            EventError eventError2 = new EventError("network error", e);
            errors.postValue(eventError2);
        }
        catch (Throwable th) {
            ((GimapViewModelCallbacks) callbacks).this$0.reporter.report(th);
            // Any other failure uses the UNKNOWN_ERROR code's value as the event text.
            EventError eventError = new EventError(GimapErrorCode.UNKNOWN_ERROR.value, th);
            errors.postValue(eventError);
        }
        // Reached after success or after any catch that falls through.
        submitter.inProgress.postValue(Boolean.FALSE);
    }

    public ImapLoginTask(GimapSubmitter viewModel, GimapTrack track) {
        this.viewModel = viewModel;
        this.track = track;
    }
}
