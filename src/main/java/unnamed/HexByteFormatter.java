/*
 * Formats a number as its low byte in hex, passing pattern %02x to ScenarioNames.format.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class HexByteFormatter extends Lambda implements Function1 {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter();

    @Override
    public final Object invoke(Object obj) {
        // byteValue keeps only the low eight bits, so 300 becomes 44 before formatting.
        return ScenarioNames.format(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1, "%02x", "format(this, *args)");
    }

    public HexByteFormatter() {
        super(1);
    }
}
