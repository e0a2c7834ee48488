/*
 * Runs PassportInteractor against the stub sign-in screen and a stub whose token calls fail while
 * the system property direct.stub.tokenFailure is true. Each test signs in through the
 * interactor's own intent and logs in with the resulting uid. It then checks login state, account
 * name, token, uid, refresh, logout and AppMetrica reports.
 */
package ru.yandex.direct.interactor.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.yandex.passport.stub.StubLoginActivity;

import io.appmetrica.analytics.AppMetrica;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.db.DbHelper;

import unnamed.PassportUid;
import unnamed.LoginResult;
import unnamed.MasterTokenMissingException;
import unnamed.MetricaInitializer;

/**
 * Sign-in as the splash screen runs it: the sign-in screen's result, then PassportInteractor's
 * login, token, refresh and logout, against the local sign-in service, in the app's own Application.
 */
@RunWith(RobolectricTestRunner.class)
public class PassportInteractorTest {

    private Context context;
    private PassportInteractor interactor;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The trampoline scheduler runs the interactor's Rx work on the calling thread, so
        // blockingGet and blockingAwait return in order without waiting on other threads.
        interactor = new PassportInteractor(MetricaInitializer.init(context), Configuration.get(), DbHelper.get(),
                context, Schedulers.trampoline(), new DirectAppAnalytics());
    }

    @After
    public void tearDown() {
        // Clearing the failure switch keeps one test's forced token failure from leaking into the
        // next.
        System.clearProperty("direct.stub.tokenFailure");
    }

    /** Runs the sign-in screen the interactor's intent names and parses its result as the splash screen does. */
    private PassportUid signIn() {
        Intent intent = interactor.createAccountManagerIntent();
        // The intent must target the stub login screen. Building it with setup runs its lifecycle,
        // and it must finish with an OK result carrying the login bundle.
        assertEquals(StubLoginActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(StubLoginActivity.class, intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return LoginResult.Parser.fromBundle(shadowOf(screen).getResultIntent().getExtras()).uid;
    }

    @Test
    public void logsInGetsTokenAndLogsOut() {
        assertFalse(interactor.isLoggedIn().blockingGet());

        interactor.performLogin(signIn()).blockingAwait();

        assertTrue(interactor.isLoggedIn().blockingGet());
        assertEquals("local-client", interactor.getAccountName());
        // The token and uid match the account the stub sign-in screen returned.
        assertEquals("stub-token-1000001", interactor.getPassportToken().getValue());
        assertEquals(Long.valueOf(1000001L), interactor.getPassportUid());

        interactor.performLogout().blockingAwait();

        assertFalse(interactor.isLoggedIn().blockingGet());
        assertNull(interactor.getPassportAccount());
    }

    @Test
    public void failedTokenRefreshEndsTheSession() {
        interactor.performLogin(signIn()).blockingAwait();
        System.setProperty("direct.stub.tokenFailure", "true");

        // With tokens failing, refresh answers false rather than erroring, and the session is
        // dropped.
        assertFalse(interactor.performTokenRefresh().blockingGet());

        assertFalse(interactor.isLoggedIn().blockingGet());
    }

    @Test(expected = MasterTokenMissingException.class)
    public void tokenRetrievalFailureReachesTheCaller() {
        interactor.performLogin(signIn()).blockingAwait();
        System.setProperty("direct.stub.tokenFailure", "true");

        // Unlike refresh, retrieval does not swallow the failure: the error ends the Completable
        // and blockingAwait surfaces it.
        interactor.tryRetrieveAuthToken().blockingAwait();
    }

    @Test
    public void accountMissingFromTheDeviceIsReportedAndLeavesNoName() {
        PassportUid uid = signIn();
        interactor.performLogin(uid).blockingAwait();
        interactor.performLogout().blockingAwait();
        // Counting reports first lets the assertion look at exactly the report the second login
        // adds.
        int before = AppMetrica.getReports().size();

        interactor.performLogin(uid).blockingAwait();

        // Logging in again with the same uid after logout is expected to give an empty account
        // name rather than a stale one.
        assertEquals("", interactor.getAccountName());
        assertEquals("PassportInteractor", AppMetrica.getReports().get(before).name);
    }
}
