/*
 * Holds the ta6 list from a wa6 table, rebuilt when bit 0 of b is set. In that case entries before
 * index d are kept, and each entry from d on is rebuilt with builder bit 0x2 and flag f set.
 * Without that bit, the table's own list is used unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TypeList {
    public final List<ta6> types;

    public TypeList(final wa6 typeTable) {
        List originalTypes = typeTable.c;
        int index = 0;
        // For example, b = 3 and d = 2 with four types keeps entries 0 and 1 and rebuilds entries
        // 2 and 3. A d of 0 rebuilds them all.
        if ((typeTable.b & 1) == 1) {
            final int n = typeTable.d;
            Intrinsics.checkNotNullExpressionValue(originalTypes, "typeTable.typeList");
            final Iterable iterable = (Iterable) originalTypes;
            final ArrayList destination = new ArrayList<>(ew0.y(iterable, 10));
            for (final Object item : iterable) {
                final int next = index + 1;
                if (index < 0) {
                    t16.w();
                    throw null;
                }
                ta6 type = (ta6) item;
                // types from this index on are rebuilt as nullable
                if (index >= n) {
                    final ta6.c builder = ta6.o(type);
                    builder.d |= 0x2;
                    builder.f = true;
                    type = builder.f();
                    // A rebuilt type that is not initialized stops construction with y68.
                    if (!type.isInitialized()) {
                        throw new y68();
                    }
                }
                destination.add(type);
                index = next;
            }
            originalTypes = destination;
        }
        Intrinsics.checkNotNullExpressionValue(originalTypes, "run {\n        val origin\u2026 else originalTypes\n    }");
        this.types = originalTypes;
    }

    public final ta6 getType(final int index) {
        return this.types.get(index);
    }
}
