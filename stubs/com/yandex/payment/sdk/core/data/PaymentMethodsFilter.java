// Stand-in for the payment SDK's PaymentMethodsFilter (the SDK is not served): which kinds of payment methods are offered.
package com.yandex.payment.sdk.core.data;

public final class PaymentMethodsFilter {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean f;

    public PaymentMethodsFilter(boolean a, boolean b, boolean c, boolean d, boolean e, boolean f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    // The kinds by name, in the order in which the SDK's activity reports them.
    public boolean isStoredCardAvailable() {
        return a;
    }

    public boolean isGooglePayAvailable() {
        return b;
    }

    public boolean isSBPAvailable() {
        return c;
    }

    public boolean isNewSbpTokenAvailable() {
        return d;
    }

    public boolean isSBPTokensAvailable() {
        return e;
    }

    public boolean isYandexBankAccountAvailable() {
        return f;
    }
}
