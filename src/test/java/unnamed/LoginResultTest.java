/*
 * Checks how LoginResult.Parser reads the extras returned by the sign-in screen. It reads the
 * account from a real login result and refuses two kinds of bundle: one with no account, and one
 * describing a page result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.stub.StubLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The sign-in screen's result as the splash screen reads it (LoginResult.Parser).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginResultTest {

    @Test
    public void readsTheSignedInAccount() {
        // setup() runs the stub login screen through its lifecycle, which sets the result intent
        // read below.
        Activity screen = Robolectric.buildActivity(StubLoginActivity.class,
                MetricaInitializer.init(RuntimeEnvironment.getApplication()).createLoginIntent(
                        RuntimeEnvironment.getApplication(), null)).setup().get();

        LoginResult result = LoginResult.Parser.fromBundle(shadowOf(screen).getResultIntent().getExtras());

        assertEquals(1000001L, result.uid.getValue());
        // The environment is compared by identity with the Environment.c constant.
        assertSame(Environment.c, result.uid.getEnvironment());
    }

    @Test(expected = ResultParseException.class)
    public void refusesAResultWithoutAnAccount() {
        // A bundle without account data fails with a parse error.
        LoginResult.Parser.fromBundle(new Bundle());
    }

    @Test(expected = UnexpectedResultException.class)
    public void refusesAPageResult() {
        // A result URL together with a purpose marks a page result, which the parser refuses with
        // UnexpectedResultException rather than a parse error.
        Bundle bundle = new Bundle();
        bundle.putString("passport-result-url", "https://example.org/");
        bundle.putInt("passport-result-purpose", 1);
        LoginResult.Parser.fromBundle(bundle);
    }
}
