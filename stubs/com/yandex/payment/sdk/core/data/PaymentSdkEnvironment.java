// Stand-in for the payment SDK's PaymentSdkEnvironment (the SDK is not served): which payment backend is used.
package com.yandex.payment.sdk.core.data;

public enum PaymentSdkEnvironment {
    PRODUCTION,
    TESTING
}
