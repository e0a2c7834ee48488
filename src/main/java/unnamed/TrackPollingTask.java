/*
 * Runnable whose kind chooses the job: kind 0 polls the status of a magic link for a LiteTrack on
 * behalf of a MagicLinkStatusActivityViewModel, and any other kind runs a search for a query in a
 * Fragment. The polling loop sleeps, requests and checks expiry until the link is finished, an
 * error stops it, the session expires, or the view model's statusPoller is missing or complete. A
 * finished link then leads to onSuccess or onCancel, and resultLiveData then receives FALSE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.network.response.LiteDataNecessity;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.DomikResultImpl;
import com.yandex.passport.internal.ui.domik.LiteTrack;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import ru.yandex.direct.ui.fragment.AbstractPageFragment;

public final class TrackPollingTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TrackPollingTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        final Object argument = this.argument;
        final Object target = this.target;
        switch (kind) {
            case 0:
                final LiteTrack currentTrack = (LiteTrack) target;
                final MagicLinkStatusActivityViewModel this$0 = (MagicLinkStatusActivityViewModel) argument;

                ParameterChecks.checkNotNull(currentTrack, "$currentTrack");
                ParameterChecks.checkNotNull(this$0, "this$0");
                DomikStateStore domikRouter;
                Function2<LiteTrack, EventError, VoidResult> onError;
                long pollInterval;
                long expiresIn;
                long now;

                domikRouter = this$0.domikRouter;
                onError = this$0.onError;
                final Environment environment = currentTrack.h();
                final int pollSeconds = currentTrack.p;
                // The track's p is taken as seconds; zero or less falls back to the default, e.g.
                // p = 5 gives 5000 ms.
                pollInterval = pollSeconds > 0 ? TimeUnit.SECONDS.toMillis(pollSeconds) : MagicLinkStatusActivityViewModel.DEFAULT_POLL_INTERVAL_MILLIS;
                this$0.clock.getClass();

                now = SystemClock.elapsedRealtime();
                // expiresIn is an absolute elapsedRealtime deadline with 0 meaning no expiry; e.g.
                // q = 600 at now = 1000 gives 601000.
                expiresIn = currentTrack.q > 0 ? now + TimeUnit.SECONDS.toMillis(currentTrack.q) : 0L;
                if (Logger6.isEnabled()) {
                    Logger6.log(LogLevel.DEBUG, (Object) null, "pollInterval=" + pollInterval + " now=" + now + " expiresIn=" + expiresIn, (Throwable) null);
                }

                // Starts unfinished so that an iteration whose request fails cannot end polling as
                // a success.
                PollResult pollResult = new PollResult(false, LiteDataNecessity.d);
                boolean isIOException = false;
                SessionState currentPoller;

                // Polls the link status; only the first I/O error is reported and polling goes on, other errors stop it
                do {
                    try {
                        Clock2.sleep(pollInterval);
                        MagicLinkStatusRequest request = this$0.magicLinkStatusRequest;
                        MagicLinkStatusRequest.Params params = new MagicLinkStatusRequest.Params(environment, currentTrack.m());

                        ParameterChecks.checkNotNull(request, "useCase");
                        pollResult = (PollResult) CoroutineRunner.runBlocking(new PollingCall((UseCase) request, params, null));

                        now = SystemClock.elapsedRealtime();
                        if (Logger6.isEnabled()) {
                            Logger6.log(LogLevel.DEBUG, (Object) null, "now2=" + now + " (expiresIn-now2)=" + (expiresIn - now), (Throwable) null);
                        }

                        // Expiry is checked only after a request returns and before finished is
                        // looked at, so a finished result arriving past the deadline is still
                        // reported as expired.
                        if (expiresIn != 0L && now > expiresIn) {
                            if (Logger6.isEnabled()) {
                                Logger6.log(LogLevel.DEBUG, (Object) null, "session expired", (Throwable) null);
                            }

                            onError.invoke(currentTrack, new EventError("magic_link.expired", 0));
                            break;
                        }
                    } catch (Throwable th) {
                        // The first error of any kind is reported; once an IOException has been
                        // seen, later errors are no longer reported.
                        if (!isIOException) {
                            EventError errorToSend = domikRouter.toEventError(th);
                            onError.invoke(currentTrack, errorToSend);
                        }
                        // An IOException lets polling try again; any other Throwable ends the
                        // loop.
                        if (!(th instanceof IOException)) {
                            break;
                        }
                        isIOException = true;
                    }
                    if (pollResult.finished) {
                        break;
                    }
                    // A null statusPoller ends the loop after one pass, as does a complete one.
                    currentPoller = this$0.statusPoller;
                } while (currentPoller != null ? !currentPoller.complete : false);

                if (pollResult.finished) {
                    SessionState statusPoller = this$0.statusPoller;
                    // Results are delivered only while the poller is still active, so a completed
                    // session gets no callback.
                    if (statusPoller != null ? !statusPoller.complete : false) {
                        try {
                            if (!currentTrack.o) {
                                DomikResultImpl result = this$0.domikLoginHelper.createResult(currentTrack.h(), currentTrack.m());
                                SessionState statusPoller2 = this$0.statusPoller;
                                // Checked again after createResult, so a poller completed
                                // meanwhile receives no success callback.
                                if (statusPoller2 != null ? !statusPoller2.complete : false) {
                                    this$0.onSuccess.invoke(currentTrack, result);
                                }
                            } else {
                                LiteDataNecessity necessity = pollResult.necessity;
                                // Copies the track with the polled data necessity and hands it to
                                // onCancel instead of creating a login result.
                                LiteTrack newTrack = LiteTrack.w(currentTrack, null, null, null, null, necessity, false, 0, 0, 0, 16127);
                                this$0.onCancel.invoke(newTrack);
                            }
                        } catch (Throwable th) {
                            EventError errorToSend = domikRouter.toEventError(th);
                            onError.invoke(currentTrack, errorToSend);
                        }
                    }
                }

                // Reached after every exit from polling that does not throw, including expiry and
                // errors.
                this$0.resultLiveData.postValue(Boolean.FALSE);
                break;
            default:
                Fragment fragment = (Fragment) target;
                String query = (String) argument;
                // Other kinds treat target as a Fragment and argument as the search query.
                AbstractPageFragment.searchInFragment(fragment, query);
                break;
        }
    }
}
