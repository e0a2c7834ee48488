/*
 * A single-method interface that supplies a NodeValue when asked.
 */
package unnamed;

@FunctionalInterface
public interface NodeProvider {
    NodeValue provide();
}
