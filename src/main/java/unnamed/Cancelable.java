/*
 * Contract for work that a caller can stop through a single cancel call.
 */
package unnamed;

public interface Cancelable {

    void cancel();
}
