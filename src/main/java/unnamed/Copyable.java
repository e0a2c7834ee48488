/*
 * Requires createBuilder to return a builder whose type extends Copyable.
 */
package unnamed;

public interface Copyable extends DivDescriptor {
    @Override
    Builder<? extends Copyable> createBuilder();
}
