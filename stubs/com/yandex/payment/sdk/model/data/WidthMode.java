// Stand-in for the payment SDK's WidthMode (the SDK is not served): how wide its screens are on a large screen.
package com.yandex.payment.sdk.model.data;

public enum WidthMode { COMPACT, RESPONSIVE }
