/*
 * Function delegate that takes two typed arguments and returns R.
 */
package unnamed;

public interface TwoArgFunction<P1, P2, R> extends FunctionDelegate<R> {
    R invoke(P1 first, P2 second);
}
