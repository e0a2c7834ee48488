/*
 * A predicate on T whose test may throw the checked TimeoutException.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public interface ThrowingPredicate<T> {
    boolean test(T value) throws TimeoutException;
}
