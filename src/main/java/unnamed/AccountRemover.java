/*
 * Removes a stored account and blocks until the removal finishes. revokeAccount looks the uid up
 * through accountsRetriever, then passes the account to accountsUpdater.b along with an fa
 * callback. That callback is built from a one-count latch, an exception holder and the uid. The
 * calling thread waits on the latch, and any exception left in the holder is then rethrown wrapped
 * in jv5. The caller therefore gets a normal return only when no exception was recorded. The class
 * keeps no state between calls beyond its four injected collaborators.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.entities.Uid;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class AccountRemover {

    public static final String[] TRUSTED_APPS = new String[]{
            "ru.yandex.mail",
            "ru.yandex.disk",
            "com.yandex.passport.testapp",
            "yandex.auto"
    };
    public final Context context;
    public final la accountsUpdater;
    public final et2 eventReporter;
    public final ts3 accountsRetriever;

    public AccountRemover(Context context,
                          ts3 accountsRetriever,
                          la accountsUpdater,
                          et2 eventReporter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
        Intrinsics.checkNotNullParameter(accountsUpdater, "accountsUpdater");
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        this.context = context;
        this.accountsRetriever = accountsRetriever;
        this.accountsUpdater = accountsUpdater;
        this.eventReporter = eventReporter;
    }

    public final void revokeAccount(Uid uid, boolean isAutoLogin, int revokePlace) throws jv5 {
        Intrinsics.checkNotNullParameter(uid, "uid");
        bc.d(revokePlace, "revokePlace");
        // An unknown uid is not an error: the method returns quietly without ever calling the
        // updater.
        ModernAccount account = accountsRetriever.b().e(uid);
        if (account == null) {
            return;
        }
        AtomicReference<Exception> atomicReference = new AtomicReference<>();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        accountsUpdater.b(account, new fa(countDownLatch, atomicReference, uid), isAutoLogin, revokePlace);
        try {
            // await has no time limit, so the calling thread stays blocked until the latch is
            // counted down; an interrupt while waiting becomes jv5 with the message shown.
            countDownLatch.await();
        } catch (InterruptedException unused) {
            throw new jv5("timeout while waiting for account removal");
        }
        // This is read only after await returns, and CountDownLatch makes anything stored before
        // the count-down visible here.
        if (atomicReference.get() != null) {
            Exception exc = atomicReference.get();
            Intrinsics.checkNotNullExpressionValue(exc, "caughtException.get()");
            throw new jv5((Throwable) exc);
        }
    }
}
