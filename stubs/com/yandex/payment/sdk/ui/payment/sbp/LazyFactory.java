// Stand-in for the lazy-value factory the bank payment uses (the payment SDK is not served). (unnamed/LazyFactory.java builds
// sign-in screens, another class.)
package com.yandex.payment.sdk.ui.payment.sbp;

import kotlin.jvm.functions.Function0;
import unnamed.LazyValue;

public final class LazyFactory {
    private LazyFactory() {
    }

    /** Mode 3 is the unsynchronized lazy value, the only one the bank payment asks for. */
    public static LazyValue create(int mode, Function0 initializer) {
        if (mode != 3) {
            throw new IllegalArgumentException("Unsupported lazy mode " + mode);
        }
        return new LazyValue<>(initializer);
    }
}
