/*
 * Dagger factory that builds a new ErrorReporter2 on every get call; its shared instance lives in
 * InstanceHolder and is created when that class is first loaded.
 */
package unnamed;

public final class ErrorReporterProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new ErrorReporter2();
    }

    public static final class InstanceHolder {
        public static final ErrorReporterProvider INSTANCE = new ErrorReporterProvider();
    }
}
