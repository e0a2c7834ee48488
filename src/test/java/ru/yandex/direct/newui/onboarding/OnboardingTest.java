package ru.yandex.direct.newui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.yandex.passport.internal.entities.Uid;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.newui.splash.SplashActivity;

/**
 * The app tutorial shows its pages one by one; forward turns to the next page, and the last
 * page's button closes the tutorial. After an update the start highlights the new features.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void forwardTurnsThePagesAndTheLastOneCloses() {
        app.start(OnboardingActivity.intentForAppTutorial(RuntimeEnvironment.getApplication()),
                OnboardingActivity.class);
        app.waitFor("first page", () -> app.showsText("Summary"));

        ViewPager pager = (ViewPager) app.view("onboarding_view_pager");
        assertEquals(0, pager.getCurrentItem());
        // the first page already names its forward button and shows the close control
        assertEquals("Next", ((TextView) app.view("onboarding_forward")).getText().toString());
        View close = app.view("onboarding_close");
        assertTrue("the close control shows", close.getWidth() > 0 && close.getHeight() > 0);
        app.tap("onboarding_forward");
        assertEquals(1, pager.getCurrentItem());
        app.tap("onboarding_backward");
        assertEquals(0, pager.getCurrentItem());

        for (int i = 0; i < OnboardingPage.getAppTutorialPages().size() && !app.current().isFinishing(); i++) {
            app.tap("onboarding_forward");
        }
        assertTrue("the tutorial closes after its last page", app.current().isFinishing());
    }

    /** After an update the start shows only the features added since the version last seen. */
    @Test
    public void anUpdateHighlightsOnlyTheNewFeatures() {
        Configuration.get().setPassportUid(Uid.Companion.fromId(1000001)); // signed in before
        Configuration.get().setLastOnboardingVersionCode(20900);
        app.start(SplashActivity.class);
        app.waitFor("the new features", () -> app.current() instanceof OnboardingActivity && app.showsText("New payment"));

        assertEquals(2, ((ViewPager) app.view("onboarding_view_pager")).getAdapter().getCount());
        assertTrue(app.showsText("Bid adjustments"));
        assertFalse(app.showsText("Keyword editing"));
    }
}
