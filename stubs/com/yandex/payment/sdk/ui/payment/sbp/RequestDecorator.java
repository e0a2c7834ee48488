// Stand-in for the payment SDK's decorator of a payment request's callback (the payment SDK is not served). (unnamed/
// RequestDecorator.java decorates analytics transformations, another type.)
package com.yandex.payment.sdk.ui.payment.sbp;

import unnamed.ResultCallback;

public interface RequestDecorator {
    ResultCallback decorate(ResultCallback callback);
}
