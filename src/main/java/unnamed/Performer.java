/*
 * Carries out one kind of account method and returns its untyped outcome.
 */
package unnamed;

public interface Performer <T, V extends AccountMethod<T>>{
    Object perform(V method);
}
