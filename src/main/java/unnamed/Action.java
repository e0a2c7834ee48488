/*
 * Declares a one-method run callback and exposes a shared NoSourceAction instance as a constant.
 */
package unnamed;

public interface Action {
    public static final NoSourceAction noSource = new NoSourceAction();

    void run();
}
