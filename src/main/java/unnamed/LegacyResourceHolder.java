/*
 * Empty deprecated abstract base that only marks subclasses as resource targets.
 */
package unnamed;

@Deprecated
public abstract class LegacyResourceHolder<ResourceT> implements ResourceTarget<ResourceT> {
}
