/*
 * Login option values 0, 1 and 2, plus allOptions, a set holding every constant.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.EnumSet;

public enum SmartLoginOption {
    None(0L),
    Enabled(1L),
    RequireConfirm(2L);

    public static final EnumSet<SmartLoginOption> allOptions;
    public final long value;

    static {
        // Built in the static block once all constants exist; the set is a mutable EnumSet shared
        // by all callers.
        EnumSet allOf = EnumSet.allOf(SmartLoginOption.class);
        Intrinsics.checkNotNullExpressionValue(allOf, "EnumSet.allOf(SmartLoginOption::class.java)");
        allOptions = allOf;
    }

    private SmartLoginOption(long value) {
        this.value = value;
    }
}
