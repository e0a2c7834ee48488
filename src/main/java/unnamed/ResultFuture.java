/*
 * Combines a standard Future with ImageTarget for the same result type and adds no members of its
 * own.
 */
package unnamed;

import java.util.concurrent.Future;

public interface ResultFuture<R> extends Future<R>, ImageTarget<R> {
}
