/*
 * Base exception type whose instances skip stack capture, since fillInStackTrace returns without
 * recording anything.
 */
package unnamed;

public abstract class NoStackTraceException extends Exception {
    public static final boolean isRunningUnderSurefire = System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
