/*
 * Listener told either that the work completed or that it failed with a runtime exception.
 */
package unnamed;

public interface ResultListener2 {

    public void onComplete();

    public void onError(RuntimeException e);

}
