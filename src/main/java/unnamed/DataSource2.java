/*
 * Suspending fetch yielding an hc8, plus a store taking a DataRecord.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DataSource2 {
    Object fetch(Continuation<? super hc8> continuation2);

    Object store(DataRecord dataRecord);
}
