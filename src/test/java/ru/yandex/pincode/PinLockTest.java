/*
 * Runs the whole app through AppDriver. setPinInSettings launches the app, goes to the profile's
 * PIN settings, turns the PIN on and sets 1234. The tests then send the app to the background for
 * a set time or launch it again, and check which activity comes up. The stored PIN is read through
 * the app's PinCodeInteractor from the injector. The last test builds the settings presenter by
 * hand, with an interactor whose read fails, and checks that the error reaches the error
 * resolution and not RxJava's global handler.
 */
package ru.yandex.pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.DirectAppPinCode;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.interactor.pincode.PinCodeInteractor;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.newui.profile.ProfileFragment;
import ru.yandex.direct.newui.settings.pincode.PinCodeSettingsFragment;
import ru.yandex.direct.newui.settings.pincode.PinCodeSettingsPresenter;
import ru.yandex.direct.newui.splash.SplashActivity;
import ru.yandex.direct.ui.activity.MainActivity;

/**
 * From the start: a signed-in user turns the PIN on in the profile's PIN settings; back after
 * more than the lock time in the background, the app asks for it, refuses a wrong one and opens
 * on the right one. A short absence does not lock; a launch from the launcher asks for it too; a
 * forgotten PIN signs the user out and drops the PIN. When the stored PIN cannot be read, the PIN
 * settings hand the error to their error resolution.
 */
@RunWith(RobolectricTestRunner.class)
public class PinLockTest {
    /**
     * JUnit makes a new instance for each test method, so each test drives its own AppDriver.
     */
    private final AppDriver app = new AppDriver();

    @Test
    public void pinSetInSettingsLocksTheAppAfterTimeAway() {
        setPinInSettings();
        // One minute away is under the lock time and four minutes is over it, which places the
        // lock time between the two.
        app.leaveFor(Duration.ofMinutes(1));
        assertTrue("a short absence does not lock", app.current() instanceof MainActivity);

        app.leaveFor(Duration.ofMinutes(4));
        app.waitFor("lock screen", () -> app.current() instanceof PinCodeActivity);
        // The forgot link is hidden before any wrong attempt and shown after the refused 1111.
        assertFalse(app.showsText("Forgot PIN code?"));
        type("1111");
        assertTrue("a wrong PIN is refused", app.current() instanceof PinCodeActivity);
        assertFalse(app.current().isFinishing());
        assertTrue(app.showsText("Forgot PIN code?"));

        type("1234");
        app.waitFor("unlocked", () -> app.current() instanceof MainActivity);
        // Unlocking brings back the screen that was open, the PIN settings with its switch.
        assertTrue(app.view("pin_code_enable_switch").isShown());
    }

    @Test
    public void forgottenPinSignsOutAndDropsThePin() {
        setPinInSettings();
        app.leaveFor(Duration.ofMinutes(4));
        app.waitFor("lock screen", () -> app.current() instanceof PinCodeActivity);
        type("1111");
        app.viewWithText("Forgot PIN code?").performClick();
        app.viewWithTextInDialog("Reset").performClick();
        // Only intents started after the reset are searched, so an earlier launch of the sign-in
        // screen cannot satisfy the wait.
        int before = app.startedIntents().size();
        app.waitFor("sign-in screen", () -> app.startedIntents().stream().skip(before).anyMatch(
                intent -> intent.getComponent() != null && intent.getComponent().getClassName().endsWith("StubLoginActivity")));
        assertFalse(pinCodeInteractor().getPinCode().blockingGet().isEnabled());
        // The last started intent must be MainActivity, which tells the fresh home screen apart
        // from a leftover one.
        app.waitFor("home screen, signed in again", () -> app.current() instanceof MainActivity
                && app.startedIntents().get(app.startedIntents().size() - 1).getComponent().getClassName().equals(MainActivity.class.getName()));
    }

    @Test
    public void launchFromTheLauncherAsksForThePin() {
        setPinInSettings();
        // The instance is kept so the wait below needs a new MainActivity, not the one already
        // open.
        Activity home = app.current();
        app.start(SplashActivity.class);
        app.waitFor("PIN screen at start", () -> app.current() instanceof PinCodeActivity);
        type("1234");
        app.waitFor("home screen", () -> app.current() instanceof MainActivity && app.current() != home);
    }

    @Test
    public void pinSettingsHandAFailedReadToTheirErrorResolution() {
        IOException readFailure = new IOException("the accounts could not be read");
        // Null dependencies and trampoline schedulers are enough because only getPinCode is
        // called, and it always fails with readFailure.
        PinCodeInteractor failing = new PinCodeInteractor(null, null, Schedulers.trampoline(), Schedulers.trampoline()) {
            @Override
            public Single<DirectAppPinCode> getPinCode() {
                return Single.error(readFailure);
            }
        };
        List<Throwable> resolved = new ArrayList<>();
        // Records each error and returns true.
        ErrorResolution resolution = new ErrorResolution() {
            @Override
            public boolean resolve(String tag, Throwable e) {
                resolved.add(e);
                return true;
            }
        };
        List<Throwable> unhandled = new ArrayList<>();
        // The app's global handler is swapped for a list that collects undelivered errors, and the
        // finally block puts it back so later tests keep it.
        Consumer<? super Throwable> appHandler = RxJavaPlugins.getErrorHandler();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            // With trampoline schedulers the work runs on this thread, so whatever attachView
            // starts has finished before detachView and the asserts.
            PinCodeSettingsPresenter presenter = new PinCodeSettingsPresenter(YandexDirectApp.getInjector()
                    .get(InteractorComponent.class).getPassportInteractor(), resolution, Schedulers.trampoline(), failing);
            PinCodeSettingsFragment view = new PinCodeSettingsFragment();
            presenter.attachView(view, null);
            presenter.detachView(view);
        } finally {
            RxJavaPlugins.setErrorHandler(appHandler);
        }
        assertEquals("no error goes to the app's global handler", Collections.emptyList(), unhandled);
        assertEquals(Collections.singletonList(readFailure), resolved);
    }

    private void setPinInSettings() {
        app.launch();
        // The start's PIN sync finds no PIN to copy and completes.
        pinCodeInteractor().syncStashedPinCode().blockingAwait();
        app.tap("action_profile");
        app.waitFor("profile", () -> app.fragment(ProfileFragment.class) != null);
        RecyclerView profile = (RecyclerView) app.view("abstract_list_recycler_view");
        // The recycler may not have laid out the last row yet, so each poll scrolls to the end
        // again until "PIN code" appears. max(0, …) keeps the position at 0 when the list is
        // empty.
        app.waitFor("the profile's PIN code row", () -> {
            profile.scrollToPosition(Math.max(0, profile.getAdapter().getItemCount() - 1));
            return app.showsText("PIN code");
        });
        app.tapText("PIN code");
        app.waitFor("PIN settings", () -> app.fragment(PinCodeSettingsFragment.class) != null
                && app.view("pin_code_enable_switch").isShown());

        app.tap("pin_code_enable_switch");
        app.waitFor("new PIN screen", () -> app.current() instanceof PinCodeActivity);
        // "1234" is entered as the new PIN and "1234" as its repeat. The wait that follows needs
        // MainActivity back, showing the change button.
        type("12341234");
        app.waitFor("PIN saved", () -> app.current() instanceof MainActivity
                && app.view("pin_code_change_button").getVisibility() == View.VISIBLE);
        assertEquals("1234", pinCodeInteractor().getPinCode().blockingGet().getCode());
    }

    private static PinCodeInteractor pinCodeInteractor() {
        return YandexDirectApp.getInjector().get(InteractorComponent.class).getPinCodeInteractor();
    }

    /**
     * The digits are found by their visible text. settle lets the screen react before the caller
     * checks it.
     */
    private void type(String digits) {
        for (char digit : digits.toCharArray()) {
            app.viewWithText(String.valueOf(digit)).performClick();
        }
        app.settle();
    }
}
