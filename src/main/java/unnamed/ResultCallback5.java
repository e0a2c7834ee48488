/*
 * Callback that receives a success value of type T or an error of type E.
 */
package unnamed;

public interface ResultCallback5<T, E> {
    void onError(E error);

    void onSuccess(T value);
}
