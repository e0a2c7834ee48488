/*
 * Generic one-method conversion from a T to a V, with a MapperContext passed in alongside.
 */
package unnamed;

public interface Mapper<T, V> {
    V transform(T t, MapperContext mapperContext);
}
