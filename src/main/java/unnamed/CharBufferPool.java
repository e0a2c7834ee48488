/*
 * Keeps one char array per thread; get() yields null until that thread sets one.
 */
package unnamed;

public final class CharBufferPool {
    public static final ThreadLocal<char[]> charBufferCache = new ThreadLocal<>();
}
