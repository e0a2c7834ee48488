/*
 * Interface extending bc3 with return type, type parameters and accessors.
 */
package unnamed;

import java.util.List;

public interface r31 extends bc3 {
    tt0 b();

    boolean b0();

    r31 c(a48 p0);

    xs0 c0();

    @Override
    je4 getReturnType();

    @Override
    List<m38> getTypeParameters();
}
