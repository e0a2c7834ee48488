// Stand-in for the payment SDK's ConsoleLoggingMode (the SDK is not served): whether the SDK logs to the console.
package com.yandex.payment.sdk.core.data;

public enum ConsoleLoggingMode {
    AUTOMATIC
}
