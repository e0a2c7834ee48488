/*
 * An Action whose run does nothing and whose string form is NO_SOURCE.
 */
package unnamed;

public final class NoSourceAction implements Action {
    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return "NO_SOURCE";
    }
}
