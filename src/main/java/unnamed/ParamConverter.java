/*
 * Single-method interface that converts a w24 into a gu6.a value.
 */
package unnamed;

public interface ParamConverter {
    gu6.a convert(w24 source);
}
