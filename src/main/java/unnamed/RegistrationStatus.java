/*
 * A StatusCode enum with the single constant regSuccess.
 */
package unnamed;

public enum RegistrationStatus implements StatusCode {
    regSuccess;

    RegistrationStatus() {

    }
}
