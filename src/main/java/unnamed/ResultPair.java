/*
 * Immutable pairing of a ResultEntry with a TypeCache, both set once in the constructor.
 */
package unnamed;

public final class ResultPair {
    public final ResultEntry first;
    public final TypeCache second;

    public ResultPair(ResultEntry first, TypeCache typeCache) {
        this.first = first;
        this.second = typeCache;
    }
}
