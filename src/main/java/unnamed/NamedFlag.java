/*
 * Immutable pair of a non-null name and an enabled flag, with a shared JSON creator held in
 * PARSER.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NamedFlag implements Template {
    public static final JsonCreator PARSER = new JsonCreator(3);
    public final boolean enabled;
    public final String name;

    public NamedFlag(String name, boolean enabled) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.enabled = enabled;
    }
}
