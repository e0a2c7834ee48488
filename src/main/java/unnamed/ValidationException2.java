package unnamed;

/**
 * The message is required and checked; the cause may be left out.
 */
public class ValidationException2 extends RuntimeException {
    public ValidationException2(String str) {
        super(str, null);
        Checks.checkParameter(str, "message");
    }

    public ValidationException2(String str, Exception e) {
        super(str, e);
        Checks.checkParameter(str, "message");
    }
}
