/*
 * Stateless singleton implementing ov7 whose toString returns a fixed string matching its class
 * name.
 */
package unnamed;

public final class NoopTextMapPropagator implements ov7 {
  // Global instance of the NoopTextMapPropagator.
  public static final NoopTextMapPropagator INSTANCE = new NoopTextMapPropagator();

  @Override
  public final String toString() {
    return "NoopTextMapPropagator";
  }
}
