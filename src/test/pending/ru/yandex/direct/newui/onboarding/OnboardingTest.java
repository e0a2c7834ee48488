package ru.yandex.direct.newui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.direct.newui.AppDriver;

/**
 * J04: the app tutorial shows its pages one by one; forward turns to the next page, and the last
 * page's button closes the tutorial.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    static {
        AppDriver.useStubServer();
    }

    private final AppDriver app = new AppDriver();

    @Test
    public void forwardTurnsThePagesAndTheLastOneCloses() {
        app.start(OnboardingActivity.intentForAppTutorial(RuntimeEnvironment.getApplication()),
                OnboardingActivity.class);
        app.waitFor("first page", () -> app.showsText("Summary"));

        ViewPager pager = (ViewPager) app.view("onboarding_view_pager");
        assertEquals(0, pager.getCurrentItem());
        app.tap("onboarding_forward");
        assertEquals(1, pager.getCurrentItem());

        for (int i = 0; i < OnboardingPage.getAppTutorialPages().size() && !app.current().isFinishing(); i++) {
            app.tap("onboarding_forward");
        }
        assertTrue("the tutorial closes after its last page", app.current().isFinishing());
    }
}
