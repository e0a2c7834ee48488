/*
 * Maps a Boolean to a retry decision through one shared instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class RetryMapper extends Lambda implements Function1 {

    public static final RetryMapper INSTANCE = new RetryMapper();

    public RetryMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // True gives retryOnce and false gives noRetry. A null argument throws on unboxing.
        if (((Boolean) obj).booleanValue()) {
            return RetryDecision.retryOnce;
        }
        return RetryDecision.noRetry;
    }
}
