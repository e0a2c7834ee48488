/*
 * Runs one of three jobs chosen by an integer kind, casting target and argument to the types that
 * kind expects. Kind 0 logs in with a registration track through the presenter's login helper and
 * hands the result to the presenter's listener; if any exception is thrown, it hides progress and
 * posts an error event instead. Kind 1 sends the current account list to each group of remote
 * packages and tracks a start event, each package failure and a finish event, all tied by one
 * random session hash. Any other kind passes the argument to the target as a Consumer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.DomikResultImpl;
import com.yandex.passport.internal.ui.domik.RegTrack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public final class AccountsBroadcastTask implements Runnable {
    /**
     * Selects the branch in run: 0 is the registration login, 1 is the account announcement, and
     * any other value is the Consumer call.
     */
    public final int kind;
    /**
     * The types of target and argument depend on kind, so a pair that does not match kind fails
     * with ClassCastException inside run.
     */
    public final Object target;
    public final Object argument;


    public AccountsBroadcastTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch(kind) {
            case 0: {
                RegistrationPresenter presenter = (RegistrationPresenter) target;
                RegTrack regTrack = (RegTrack) argument;

                try {
                    AuthRepository2 domikLoginHelper = presenter.domikLoginHelper;
                    Environment environment = regTrack.h();
                    // The login runs synchronously on whatever thread runs this task, and the
                    // listener is called only if it returns without throwing.
                    DomikResultImpl result = domikLoginHelper.loginWithMailingAndFlag(environment, regTrack.m(),
                            regTrack.j(), regTrack.k(), regTrack.k, regTrack.l, regTrack.f.l, regTrack.u);
                    presenter.listener.onResult(regTrack, result);
                } catch (Exception e) {
                    // On failure, progress is turned off and then the exception is passed through
                    // the presenter's error mapper and posted as an error event.
                    presenter.showProgressData.postValue(Boolean.FALSE);
                    EventError error = presenter.errors.toEventError(e);
                    presenter.errorCodeEvent.postValue(error);
                }

                return;
            }
            case 1: {
                SsoAnnouncer announcer = (SsoAnnouncer) target;
                SsoAnnouncer.Source source = (SsoAnnouncer.Source) argument;
                // elapsedRealtime is monotonic, so the duration worked out at the end is not
                // affected by wall-clock changes during the sync.
                long startTime = SystemClock.elapsedRealtime();
                // The same hash goes into both SYNC_STARTED and SYNC_FINISHED, so the two events
                // of one run can be matched.
                String sessionHash = UUID.randomUUID().toString();
                // Accounts are fetched once, and the same list is offered to every package in
                // every group.
                ArrayList accounts = announcer.accountsRetriever.get().getAccounts();
                int accountsCount = accounts.size();
                EventReporter2 eventReporter = announcer.eventReporter;
                Map<String, String> startParams = new ArrayMap<>();
                startParams.put("session_hash", sessionHash);
                startParams.put("accounts_num", Integer.toString(accountsCount));
                EventTracker eventTracker = eventReporter.eventTracker;
                eventTracker.trackEvent(AnalyticsEvent.Sso.SYNC_STARTED, startParams);
                Iterator groups = ((Iterable) announcer.remotePackages.getGroups()).iterator();

                while (groups.hasNext()) {
                    // Each group is served by the first of its packages that accepts the accounts
                    for (RemotePackage remotePackage : ((RemotePackageGroup) groups.next()).packages) {
                        try {
                            announcer.insertAccounts(remotePackage, source, accounts);
                            if (Logger3.isEnabled()) {
                                Logger3.log(LogLevel.DEBUG, null, "insertAccounts to " + remotePackage.packageName + " success", null);
                            }
                            // Leaves this group after its first success. After a failure the loop
                            // goes on to the group's next package, so a group in which every
                            // package fails sends one broadcast per package.
                            break;
                        } catch (Exception e) {
                            if (Logger3.isEnabled()) {
                                Logger3.log(LogLevel.ERROR, null, "Unable to insert accounts to " + remotePackage.packageName, null);
                            }

                            String remotePackageName = remotePackage.packageName;
                            Map<String, String> errorParams = new ArrayMap<>();
                            errorParams.put("remote_package_name", remotePackageName);
                            errorParams.put("error", Log.getStackTraceString(e));
                            eventTracker.trackEvent(AnalyticsEvent.Sso.INSERT_FAILED, errorParams);
                            // Only ordinals 0 and 1 report an extra broadcast-source event; any
                            // other source ordinal reports nothing more.
                            switch (source.ordinal()) {
                                case 0:
                                    eventReporter.reportRemotePackageEvent(remotePackageName, AnalyticsEvent.Sso.BROADCAST_FIRST_SOURCE);
                                    break;
                                case 1:
                                    eventReporter.reportRemotePackageEvent(remotePackageName, AnalyticsEvent.Sso.BROADCAST_SECOND_SOURCE);
                                    break;
                            }

                            // Announce over a broadcast to the package that could not be reached directly
                            Intent intent = new Intent("com.yandex.passport.ACTION_SSO_ANNOUNCEMENT");
                            // setPackage limits the broadcast to the one package that failed.
                            intent.setPackage(remotePackageName);
                            Context context = announcer.context;
                            // Adds this app's own package name as an extra.
                            intent.putExtra("com.yandex.passport.SOURCE_PACKAGE_NAME", context.getPackageName());
                            context.sendBroadcast(intent);
                        }
                    }
                }

                // For example, a start at 1000 ms and an end at 1350 ms give a duration of 350,
                // sent as the string "350".
                long duration = SystemClock.elapsedRealtime() - startTime;
                Map<String, String> finishParams = new ArrayMap<>();
                finishParams.put("duration", Long.toString(duration));
                finishParams.put("session_hash", sessionHash);
                eventTracker.trackEvent(AnalyticsEvent.Sso.SYNC_FINISHED, finishParams);
                return;
            }
            default:
                ((Consumer) target).accept(argument);
                return;
        }
    }
}
