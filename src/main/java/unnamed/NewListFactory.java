/*
 * Single shared instance that returns a new empty ArrayList on each call, ignoring any input; it
 * fits both RxJava Function and Callable.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum NewListFactory implements Function, Callable {
    INSTANCE;

    @Override
    public final Object apply(Object t) {
        return new ArrayList<>();
    }

    @Override
    public final Object call() {
        return new ArrayList<>();
    }
}
