/*
 * Receives a Disposable subscription handle, a completion signal or an error.
 */
package unnamed;

public interface Subscriber {
    public void onComplete(); 
    public void onError(Throwable throwable);

    void onSubscribe(Disposable disposable);
}
