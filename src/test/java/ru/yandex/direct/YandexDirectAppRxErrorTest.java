package ru.yandex.direct;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The application (from the manifest) installs the global Rx error handler in onCreate: an error
 * that no subscriber takes arrives wrapped, is unwrapped and logged; a programming error goes to
 * the thread's uncaught-exception handler first.
 */
@RunWith(RobolectricTestRunner.class)
public class YandexDirectAppRxErrorTest {

    private final Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.currentThread().setUncaughtExceptionHandler(previous);
        RxJavaPlugins.reset();
    }

    @Test
    public void undeliverableErrorIsUnwrappedAndLogged() {
        IOException error = new IOException("no network");
        RxJavaPlugins.onError(error);
        assertTrue(ShadowLog.getLogsForTag("YandexDirectApp").stream().anyMatch(item -> item.throwable == error));
    }

    @Test
    public void programmingErrorGoesToTheUncaughtHandler() {
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash.set(e));
        IllegalStateException bug = new IllegalStateException("bug");
        RxJavaPlugins.onError(bug);
        assertSame(bug, crash.get());
    }
}
