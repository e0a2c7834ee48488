package ru.yandex.direct.eventbus;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.observers.TestObserver;

/**
 * The bus keeps its last event for late subscribers; a listen() subscriber consumes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxBusTest {

    static final class Ping implements RxBus.Event {
    }

    @Test
    public void listenWithSavingSeesTheLastEventUntilListenConsumesIt() {
        RxBus bus = new RxBus();
        Ping ping = new Ping();
        bus.publish(ping);

        TestObserver<Ping> saving = bus.listenWithSaving(Ping.class).test();
        saving.assertValues(ping);

        // A listen() subscriber gets the stored event and replaces it with an empty one.
        TestObserver<Ping> consuming = bus.listen(Ping.class).test();
        consuming.assertValues(ping);

        bus.listenWithSaving(Ping.class).test().assertNoValues();

        Ping next = new Ping();
        bus.publish(next);
        saving.assertValues(ping, next);
        consuming.assertValues(ping, next);
        assertEquals(2, saving.valueCount());
    }
}
