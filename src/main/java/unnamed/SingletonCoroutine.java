/*
 * Four stateless subclasses, Empty, Pending, Closed and Done, are each exposed as one shared
 * INSTANCE. Values of this type can therefore be told apart by identity or instanceof.
 */
package unnamed;

public abstract class SingletonCoroutine extends BaseState {

    /**
     * Each subclass passes 0 here.
     */
    public SingletonCoroutine(int i) {
    }

    public static final class Empty extends SingletonCoroutine {

        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(0);
        }
    }

    public static final class Pending extends SingletonCoroutine {

        public static final Pending INSTANCE = new Pending();

        public Pending() {
            super(0);
        }
    }

    public static final class Closed extends SingletonCoroutine {

        public static final Closed INSTANCE = new Closed();

        public Closed() {
            super(0);
        }
    }

    public static final class Done extends SingletonCoroutine {

        public static final Done INSTANCE = new Done();

        public Done() {
            super(0);
        }
    }
}
