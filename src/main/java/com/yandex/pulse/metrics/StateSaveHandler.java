/*
 * Performs a deferred MetricsState save: on any message it clears the pending flag, serializes the
 * persisted data to a fresh byte array on the handler thread, and hands those bytes to the
 * executor for a checksummed write.
 */
package com.yandex.pulse.metrics;

import android.os.Message;

import com.google.protobuf.nano.ym.MessageNano;
import com.yandex.pulse.utils.WeakHandler;

import java.io.File;

public final class StateSaveHandler implements WeakHandler.Callback {
    public final MetricsState state;

    public StateSaveHandler(final MetricsState state) {
        this.state = state;
    }

    @Override
    public final void handleMessage(final Message message) {
        final MetricsState state = this.state;
        state.saveScheduled = false;
        final File file = state.file;
        final byte[] byteArray = MessageNano.toByteArray(state.data);
        final ChecksumFileWriter checksumFileWriter = new ChecksumFileWriter(file, byteArray);
        state.executor.execute(checksumFileWriter);
    }
}
