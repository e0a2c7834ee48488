package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccountNotFoundException extends AccountException {
    public AccountNotFoundException(final PassportUid uid) {
        // Java runs super first, so a null uid is checked once the message is built.
        super("There is no account with uid " + uid);
        Intrinsics.checkNotNullParameter(uid, "uid");
    }

    public AccountNotFoundException(final String searchParam, final String searchParamValue) {
        // searchParam is not checked. If it is null, the message shows it as "null".
        super("There is no account with " + searchParam + " = " + searchParamValue);
        Intrinsics.checkNotNullParameter(searchParamValue, "searchParamValue");
    }
}
