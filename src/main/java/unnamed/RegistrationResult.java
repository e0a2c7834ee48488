package unnamed;

/**
 * ReportEvent enum whose only constant is regSuccess.
 */
public enum RegistrationResult implements ReportEvent {
    regSuccess
}
