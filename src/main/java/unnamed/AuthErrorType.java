/*
 * Models authentication failures as a closed set of subclasses, each carrying a fixed string in
 * code that identifies the failure. Most kinds keep one shared object in INSTANCE, created in a
 * static block when the subclass is first used. SamlSsoUrlMissing has no shared object and is
 * built on each use. OtpObtainingError is the only kind whose code depends on an argument.
 */
package unnamed;

public abstract class AuthErrorType
{
    /**
     * Set once by the constructor and never changed. The subclass constructors are public, so
     * comparing code is more reliable than comparing an object with INSTANCE by identity.
     */
    public final String code;

    public AuthErrorType(final String code) {
        super();
        this.code = code;
    }

    public static final class BadTypes extends AuthErrorType
    {
        public static final BadTypes INSTANCE;

        public BadTypes() {
            super("bad_types");
        }

        static {
            INSTANCE = new BadTypes();
        }
    }

    public static final class InvalidMessage extends AuthErrorType
    {
        public static final InvalidMessage INSTANCE;

        public InvalidMessage() {
            super("invalid_message");
        }

        static {
            INSTANCE = new InvalidMessage();
        }
    }

    public static final class NoCodeInSms extends AuthErrorType
    {
        public static final NoCodeInSms INSTANCE;

        public NoCodeInSms() {
            super("no_code_in_sms");
        }

        static {
            INSTANCE = new NoCodeInSms();
        }
    }

    public static final class SaveError extends AuthErrorType
    {
        public static final SaveError INSTANCE;

        public SaveError() {
            super("save_error");
        }

        static {
            INSTANCE = new SaveError();
        }
    }

    public static final class PhoneHintNotAvailable extends AuthErrorType
    {
        public static final PhoneHintNotAvailable INSTANCE;

        public PhoneHintNotAvailable() {
            super("phone_hint_not_available");
        }

        static {
            INSTANCE = new PhoneHintNotAvailable();
        }
    }

    public static final class NoSecrets extends AuthErrorType
    {
        public static final NoSecrets INSTANCE;

        public NoSecrets() {
            super("no_secrets");
        }

        static {
            INSTANCE = new NoSecrets();
        }
    }

    public static final class SamlSsoUrlMissing extends AuthErrorType
    {
        public SamlSsoUrlMissing() {
            super("samlSsoUrl_missing");
        }
    }

    public static final class OtpObtainingError extends AuthErrorType
    {
        /**
         * The caller's code is appended after the prefix, so "timeout" gives
         * "otp_obtaining_error_timeout". A null argument makes String.concat throw
         * NullPointerException.
         */
        public OtpObtainingError(final String code) {
            super("otp_obtaining_error_".concat(code));
        }
    }

    public static final class UnsupportedProvider extends AuthErrorType
    {
        public static final UnsupportedProvider INSTANCE;

        public UnsupportedProvider() {
            super("unsupported_provider");
        }

        static {
            INSTANCE = new UnsupportedProvider();
        }
    }
}
