// Stand-in for the payment SDK's ResultScreenClosing (the SDK is not served): after how long the result screen closes by itself.
package com.yandex.payment.sdk.model.data;

public final class ResultScreenClosing {
    public final int delayMillis;

    public ResultScreenClosing(int delayMillis) {
        this.delayMillis = delayMillis;
    }
}
