/*
 * Caches values per key, either in a flat map or, when an organization id is given, in a nested
 * map keyed first by key and then by organization id. Values are created lazily through
 * computeIfAbsent, so the outer ConcurrentHashMaps build each entry only once. track builds an
 * object through the factory and records it by identity under a lock.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.annotation.Nullable;

public final class ObjectCache<V> {

  public final ConcurrentHashMap simpleCache = new ConcurrentHashMap<>();
  public final Function<RequestInput, V> factory;
  public final ConcurrentHashMap keyedCache = new ConcurrentHashMap<>();
  public final Object lock = new Object();
  /**
   * An identity-based set: two distinct objects that are equal are both kept. The set itself is
   * not synchronized, so track only writes to it while holding lock.
   */
  public final Set<V> instances = Collections.newSetFromMap(new IdentityHashMap<V, Boolean>());

  public ObjectCache(Function<RequestInput, V> factory) {
    new ConcurrentHashMap<>();
    new ConcurrentHashMap<>();
    this.factory = factory;
  }

  public Object track(Source source) {
    Object object = FunctionUtils.apply(source, factory);
    synchronized (lock) {
      instances.add((V) object);
    }
    return object;
  }

  public Object getOrCreateKeyed(rj sortedMap, String key, @Nullable String organizationId) {
    // A null organization id skips the nested maps and uses the flat cache, keyed by key alone.
    if (null != organizationId) {
      Map cache = (Map) keyedCache.computeIfAbsent(key, new NestedMapFactory(1));
      return cache.computeIfAbsent(organizationId, new ConvertingFunction(sortedMap, this, key));
    }
    else {
      return simpleCache.computeIfAbsent(key, new SimpleFactory(this, sortedMap));
    }
  }
}
