/*
 * Callback interface that receives a subscription handle, then either a success value or an error.
 */
package unnamed;

public interface SingleObserver<T> {

    void onSubscribe(Disposable disposable);

    void onError(Throwable throwable);

    void onSuccess(T t);
}
