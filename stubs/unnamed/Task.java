// Stand-in for the payment SDK's promise of a request's answer (the payment SDK is not served).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Task<T> {
    Task<T> addSuccessListener(Function1<? super T, Unit> listener);

    Task<T> addErrorListener(Function1<? super MessageRuntimeException, Unit> listener);
}
