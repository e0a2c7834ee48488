package unnamed;

public final class AccountNotFoundException extends AccountException {
    public AccountNotFoundException(final EnvironmentProvider uid) {
        NullChecks.checkNotNullParameter(uid, "uid");
        // The check runs before super, so a null uid fails before any message is built.
        super("There is no account with uid " + uid);
    }

    public AccountNotFoundException(final String searchParam, final String searchParamValue) {
        // searchParam is not checked. If it is null, the message shows it as "null".
        NullChecks.checkNotNullParameter(searchParamValue, "searchParamValue");
        super("There is no account with " + searchParam + " = " + searchParamValue);
    }
}
