// Stand-in for the sign-in SDK's error for an account whose sign-in is no longer valid, so no
// token can be issued for it (the SDK is not served).
package unnamed;

public final class MasterTokenMissingException extends PassportException {
    public MasterTokenMissingException(PassportUid uid) {
        super("Master token missing for uid " + uid);
    }
}
