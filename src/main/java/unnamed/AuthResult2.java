/*
 * Outcome type with a single constant, authSuccess.
 */
package unnamed;

public enum AuthResult2 implements Outcome {
    authSuccess
}
