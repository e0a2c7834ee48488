/*
 * Groups a descriptor resolver, a class finder and a thread-safe map from class id to member
 * scope; the map starts empty.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class TypeCache {
    public final DescriptorResolver storage;
    public final ClassFinder clock;
    public final ConcurrentHashMap<ClassIdentifier, MemberScope> classCache;

    public TypeCache(DescriptorResolver typeCache, ClassFinder clock) {
        this.storage = typeCache;
        this.clock = clock;
        this.classCache = new ConcurrentHashMap<>();
    }
}
