/*
 * Dagger factory that returns a new StateHolder2 on every get, with one shared factory instance in
 * SingletonHolder.
 */
package unnamed;

public final class LazyValueProvider2 implements dagger.internal.Factory {
    public static final class SingletonHolder {
        public static final LazyValueProvider2 INSTANCE = new LazyValueProvider2();
    }

    @Override
    public final Object get() {
        return new StateHolder2();
    }
}
