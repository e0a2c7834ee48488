/*
 * Builds tag strings from an h94 holder on each invoke: first holder.a.a, then an
 * "under-migration:" tag when holder.b is set, then one "@key:a" tag per holder.c entry. The list
 * passes through t16.i before it is returned as a String array.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class AccountTagsProvider extends Lambda<String[]> implements Function0<String[]> {
    public final h94 holder;

    public AccountTagsProvider(h94 holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        pk4 tags = new pk4<>();
        h94 holder = this.holder;
        tags.add(holder.a.a);
        io6 migration = holder.b;
        if (migration != null) {
            tags.add("under-migration:" + migration.a);
        }
        for (Map.Entry entry : holder.c.entrySet()) {
            tags.add("@" + entry.getKey() + ":" + ((io6) entry.getValue()).a);
        }
        t16.i(tags);
        return (String[]) tags.toArray(new String[0]);
    }
}
