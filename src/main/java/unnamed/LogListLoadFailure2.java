/*
 * Singleton invalid server-check result whose text says the log-list.json file failed to load.
 */
package unnamed;

public final class LogListLoadFailure2 extends ServerCheckResult.Invalid {
    public static final LogListLoadFailure2 INSTANCE = new LogListLoadFailure2();

    @Override
    public final String toString() {
        return "log-list.json failed to load";
    }
}
