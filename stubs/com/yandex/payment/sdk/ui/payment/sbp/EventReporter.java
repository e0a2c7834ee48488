// Stand-in for the payment SDK's analytics event reporter of the bank payment (the payment SDK is not served). (unnamed/
// EventReporter.java is the card payment's event decorator, another class.)
package com.yandex.payment.sdk.ui.payment.sbp;

import unnamed.AnalyticsEvent;

public interface EventReporter {
    void report(AnalyticsEvent event);
}
