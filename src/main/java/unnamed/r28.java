/*
 * Interface extending s28 that exposes a parameter list and je4 collection.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface r28 extends s28 {
    st0 b();

    Collection<je4> c();

    boolean d();

    List<m38> getParameters();

    wd4 j();
}
