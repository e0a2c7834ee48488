package unnamed;

/**
 * Adds no methods to Function1; it only fixes the parameter and result types.
 */
public interface ParamMapper<P, R> extends Function1<P, R> {
}
