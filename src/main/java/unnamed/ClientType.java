/*
 * Lists eight client account kinds; getOrdinalValue returns each constant's declaration position,
 * so inserting or reordering constants changes those values.
 */
package unnamed;

public enum ClientType implements HasOrdinal {
    PORTAL,

    LITE,

    SOCIAL,

    PDD,

    PHONISH,

    MAILISH,

    MUSIC_PHONISH,

    CHILDISH;

    public static final ClientTypeRegistry registry = new ClientTypeRegistry();

    public final int ordinalValue;

    ClientType() {
        this.ordinalValue = ordinal();
    }

    @Override
    public final int getOrdinalValue() {
        return ordinalValue;
    }

    public static final class ClientTypeRegistry {
    }
}
