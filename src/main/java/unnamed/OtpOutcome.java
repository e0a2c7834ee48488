/*
 * Outcome type with two constants, totpRequired and authSuccess.
 */
package unnamed;

public enum OtpOutcome implements Outcome {
    totpRequired,
    authSuccess
}
