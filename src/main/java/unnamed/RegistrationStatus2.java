/*
 * Response statuses for registration: registration required, authentication succeeded, or
 * registration succeeded.
 */
package unnamed;

public enum RegistrationStatus2 implements ResponseStatus {
    regRequired,
    authSuccess,
    regSuccess
}
