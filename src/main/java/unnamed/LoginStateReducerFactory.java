/*
 * Dagger factory whose get builds a new LoginStateReducer per call; InstanceHolder keeps one
 * shared factory.
 */
package unnamed;

public final class LoginStateReducerFactory implements dagger.internal.Factory {

    @Override
    public Object get() {
        return new LoginStateReducer();
    }

    public static final class InstanceHolder {
        public static final LoginStateReducerFactory INSTANCE = new LoginStateReducerFactory();
    }
}
