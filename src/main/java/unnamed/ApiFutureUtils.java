/*
 * Static helpers that apply a caller-supplied function to an AuthTokenStore and fail a
 * CompletableFuture exceptionally with an HTTP error.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import retrofit2.HttpException;

public final class ApiFutureUtils {
    public static Object applyFunction(AuthTokenStore store, Function function) {
        return function.apply(store);
    }

    public static void completeWithError(CompletableFuture future, HttpException error) {
        future.completeExceptionally(error);
    }
}
