/*
 * Key object with a fixed name that toString returns; it has no equals override, so keys compare
 * by identity.
 */
package unnamed;

public final class TraceSpanKey<T> {
    public final String name = "opentelemetry-trace-span-key";

    @Override
    public final String toString() {
        return this.name;
    }
}
