/*
 * Holds one DataSender, fixed at construction, and returns that same reference from getSender
 * without adding behaviour.
 */
package io.appmetrica.analytics.rtmwrapper.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.rtm.client.DataSender;

public final class DataSenderHolder {

    @NonNull
    private final DataSender sender;

    public DataSenderHolder(@NonNull final DataSender sender) {
        this.sender = sender;
    }

    @NonNull
    public final DataSender getSender() {
        return sender;
    }
}
