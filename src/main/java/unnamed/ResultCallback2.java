/*
 * Callback with one success path that carries a typed result and one failure path that carries a
 * MessageRuntimeException.
 */
package unnamed;

public interface ResultCallback2<V> {
    void onSuccess(V result);

    void onFailure(MessageRuntimeException exception);
}
