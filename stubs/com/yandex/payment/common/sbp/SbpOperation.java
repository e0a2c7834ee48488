// Stand-in for the payment SDK's bank (SBP) operation (the payment SDK is not served): pay, pay with a new token, bind a token.
package com.yandex.payment.common.sbp;

public abstract class SbpOperation {
    private SbpOperation() {
    }

    public static final class Pay extends SbpOperation {
        public static final Pay INSTANCE = new Pay();
    }

    public static final class NewTokenPay extends SbpOperation {
        public static final NewTokenPay INSTANCE = new NewTokenPay();
    }

    public static final class BindSbpToken extends SbpOperation {
        public final String token;

        public BindSbpToken(String token) {
            this.token = token;
        }
    }
}
