/*
 * Exercises the callback that carries the analytics identifiers to a waiting future. Constructing
 * the callback registers it with the identifiers holder. A successful delivery fills the future
 * and removes the callback from the holder. A failed request fills the future with empty
 * identifiers instead. The last test checks that waiting on a future that was never filled is
 * refused on the test thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.IParamsCallback;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The analytics identifiers request as the push subscription makes it: a callback registered with
 * the identifiers holder fills a future that the worker waits on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceIdentifiersRequestTest {

    @Test
    public void deliversTheIdentifiersOnceAndUnregisters() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DeviceIdentifierProvider holder = new DeviceIdentifierProvider(context);
        BlockingResultFuture future = new BlockingResultFuture();
        MetricsHolder.DeviceIdCallback callback = new MetricsHolder.DeviceIdCallback(future, holder);
        // The constructor alone registered the callback with the holder.
        assertTrue(holder.listeners.contains(callback));

        AppMetricaYandex.requestStartupParams(context, callback, AppMetricaIdKeys.DEVICE_ID_KEYS);

        // The future is already done when the request returns, so the callback ran before
        // requestStartupParams came back.
        assertTrue(future.isDone());
        AuthTokenSource identifiers = (AuthTokenSource) future.awaitResultWithTimeout(1, TimeUnit.SECONDS);
        assertNotNull(identifiers.getPayload());
        assertNotNull(identifiers.getUuid());
        // After delivering once, the callback has removed itself from the holder's listeners.
        assertFalse(holder.listeners.contains(callback));
    }

    @Test
    public void failedRequestGivesEmptyIdentifiers() throws Exception {
        BlockingResultFuture future = new BlockingResultFuture();
        MetricsHolder.DeviceIdCallback callback =
                new MetricsHolder.DeviceIdCallback(future, new DeviceIdentifierProvider(RuntimeEnvironment.getApplication()));

        // An error with a null description still completes the future instead of leaving the
        // worker waiting.
        callback.onRequestError(IParamsCallback.Reason.UNKNOWN, null);

        AuthTokenSource identifiers = (AuthTokenSource) future.awaitResultWithTimeout(1, TimeUnit.SECONDS);
        assertNull(identifiers.getPayload());
        assertNull(identifiers.getUuid());
    }

    @Test(expected = IllegalThreadStateException.class)
    public void waitingOnTheMainThreadIsRefused() throws Exception {
        // Unlike in the other tests, this future was never completed, and awaiting it on this
        // thread throws instead of blocking.
        new BlockingResultFuture().awaitResultWithTimeout(1, TimeUnit.SECONDS);
    }
}
