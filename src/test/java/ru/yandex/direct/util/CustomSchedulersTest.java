package ru.yandex.direct.util;

import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.Single;

/**
 * The network scheduler that the DI module hands to the interactors runs work on its own pool.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomSchedulersTest {

    @Test
    public void networkSchedulerRunsWorkOffTheCallingThread() {
        String caller = Thread.currentThread().getName();
        String worker = Single.fromCallable(() -> Thread.currentThread().getName())
                .subscribeOn(CustomSchedulers.network())
                .blockingGet();
        assertNotEquals(caller, worker);
    }
}
