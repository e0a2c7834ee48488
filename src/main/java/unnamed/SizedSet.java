/*
 * Set base whose size() is final and delegates to computeSize, which subclasses implement.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet<E>
extends AbstractSet<E>
implements Set<E>,
KotlinSet {
    @Override
    public final int size() {
        return this.computeSize();
    }

    public abstract int computeSize();
}
