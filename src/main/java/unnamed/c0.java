/*
 * Wraps one v value and delegates k and n to it; hashCode returns the bitwise complement of the
 * wrapped hash, so 0 becomes -1.
 */
package unnamed;

import java.io.IOException;

public final class c0 extends j0 {
    public final v a;

    public c0(q81 value) {
        this.a = value;
    }

    @Override
    public final boolean k(j0 other) {
        // Only another c0 can match, and then only if the wrapped values match by their own k.
        if(!(other instanceof c0)) {
            return false;
        }
        return this.a.k(((c0) other).a);
    }

    // Writes identifier 7, then the wrapped contents with identifier 25
    @Override
    public final void l(g0 out, boolean withTag) throws IOException {
        out.l(7, withTag);
        out.i(false, 25, this.a.a);
    }

    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final int n(boolean withTag) {
        return this.a.n(withTag);
    }

    @Override
    public final j0 q() {
        // getClass() only forces a NullPointerException when a is null; otherwise q and r return
        // this.
        this.a.getClass();
        return this;
    }

    @Override
    public final j0 r() {
        this.a.getClass();
        return this;
    }

    @Override
    public final int hashCode() {
        return ~this.a.hashCode();
    }
}
