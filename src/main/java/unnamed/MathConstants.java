/*
 * Holds one constant, computed once when the class loads and read through the static field.
 */
package unnamed;

public final class MathConstants {

    // natural logarithm of 2
    public static final double LOG2 = Math.log(2.0);

    static {
        Math.sqrt(Math.sqrt(Math.ulp(1.0)));
    }

}
