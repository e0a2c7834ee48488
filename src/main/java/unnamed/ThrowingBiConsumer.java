/*
 * Two-argument callback whose body may throw checked exceptions.
 */
package unnamed;

public interface ThrowingBiConsumer<T1, T2> {
    void accept(T1 obj, T2 obj2) throws Exception;
}
