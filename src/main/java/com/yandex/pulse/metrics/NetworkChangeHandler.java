/*
 * Handles messages sent to the network detector's handler. Message 0 forwards to onNetworkChanged,
 * except that one message is dropped after registration returned a sticky intent; message 1 always
 * forwards. Both are ignored while the detector is unregistered, and any other what value does
 * nothing.
 */
package com.yandex.pulse.metrics;

import android.os.Message;

import com.yandex.pulse.utils.WeakHandler;

public final class NetworkChangeHandler implements WeakHandler.Callback {
    public final NetworkChangeDetector detector;

    public NetworkChangeHandler(final NetworkChangeDetector detector) {
        this.detector = detector;
    }

    @Override
    public final void handleMessage(final Message message) {
        final NetworkChangeDetector detector = this.detector;
        switch (message.what) {
            case 0: {
                if (detector.registered) {
                    if (detector.ignoreStickyBroadcast) {
                        detector.ignoreStickyBroadcast = false;
                    }
                    else {
                        detector.onNetworkChanged();
                    }
                    break;
                }
                break;
            }
            case 1: {
                if (detector.registered) {
                    detector.onNetworkChanged();
                    break;
                }
                break;
            }
        }
    }
}
