/*
 * A generic operation mapping an input and an API result to T, with INITIAL set to 0.
 */
package unnamed;

public interface Operation<P, R, E extends ApiError, T> {
    int INITIAL = initialValue();

    static int initialValue() {
        return 0;
    }

    T execute(P input, ApiResult<? extends R, ? extends E> result);
}
