/*
 * Sends the accumulated metrics payload once and then drops it.
 */
package unnamed;

import com.google.protobuf.nano.ym.MessageNano;

import java.util.ArrayList;

public final class MetricsReporter {
    public com.yandex.pulse.metrics.b metrics;

    public final void flushMetrics(com.yandex.pulse.metrics.e target) {
        com.yandex.pulse.metrics.b metrics = this.metrics;
        // Drains the pending list into the ip3 array stored on c_4 before serialization, so queued
        // items are included and the list is left empty.
        ArrayList value = metrics.e.a;
        ip3[] array6 = (ip3[]) value.toArray(new ip3[value.size()]);
        metrics.c_4.d = array6;
        value.clear();
        byte[] mas = MessageNano.toByteArray(this.metrics.c_4);
        // Empty or null output sends nothing. b_4 selects the receiver: 0 goes to target.b, 1 goes
        // to target.c, and any other value sends nothing.
        if (mas != null && mas.length > 0) {
            switch (this.metrics.b_4) {
                case 0:
                    target.b.p1(mas);
                    break;
                case 1:
                    target.c.p1(mas);
                    break;
            }
        }
        // The field is cleared afterwards, so it must be assigned again before the next flush.
        this.metrics = null;
    }
}
