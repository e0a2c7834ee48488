/*
 * Looks up a Resource by name; marked @ThreadSafe for concurrent use.
 */
package unnamed;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public interface ResourceProvider {
    Resource get(String name);
}
