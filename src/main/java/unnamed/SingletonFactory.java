/*
 * Exposes one shared instance used as a ScopeContext key for Descriptor values.
 */
package unnamed;

public final class SingletonFactory implements ScopeContext.Key<Descriptor> {
    public static final SingletonFactory instance = new SingletonFactory();
}
