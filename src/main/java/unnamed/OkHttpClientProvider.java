/*
 * A zero-argument function, shared as INSTANCE, that builds a new default OkHttpClient on every
 * invoke, so separate calls do not share a client.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider extends Lambda implements Function0 {
    public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();

    public OkHttpClientProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new OkHttpClient();
    }
}
