/*
 * Declares an empty generic interface with seven argument types and a result type.
 */
package unnamed;

public interface SevenArgFunction<T1, T2, T3, T4, T5, T6, T7, R> {
}
