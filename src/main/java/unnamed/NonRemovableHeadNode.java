/*
 * Node type whose p always throws IllegalStateException and whose o always returns false.
 */
package unnamed;

public class NonRemovableHeadNode extends kotlinx.coroutines.internal.a {
    @Override
    public final boolean p() {
        IllegalStateException illegalStateException = new IllegalStateException("head cannot be removed".toString());
        throw illegalStateException;
    }

    @Override
    public final boolean o() {
        return false;
    }
}
