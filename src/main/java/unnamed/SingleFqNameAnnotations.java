/*
 * Annotation container tied to a single SessionState. getAnnotation returns pp2.a only when the
 * given fqName equals the stored one, and null otherwise. containsFqName delegates to pg.b.b,
 * isEmpty is always false and iterator always returns bo2.a.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class SingleFqNameAnnotations implements pg {
    public final SessionState fqName;

    @Override
    public final eg getAnnotation(SessionState fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Equality is checked with Intrinsics.areEqual, so any equal SessionState matches, not
        // just the same instance.
        return Intrinsics.areEqual(fqName, this.fqName) ? pp2.a : null;
    }

    public SingleFqNameAnnotations(SessionState fqName) {
        this.fqName = fqName;
    }

    @Override
    public final boolean containsFqName(SessionState fqName) {
        return pg.b.b(this, fqName);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final Iterator<eg> iterator() {
        return bo2.a;
    }
}
