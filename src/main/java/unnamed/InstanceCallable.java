/*
 * Callable whose result depends on kind: 0 yields a new DefaultCallResult on each call, and every
 * other value returns PushInteractor.getTrue().
 */
package unnamed;

import java.util.concurrent.Callable;

import ru.yandex.direct.interactor.push.PushInteractor;

public final class InstanceCallable implements Callable {

    public final int kind;
    public InstanceCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return new DefaultCallResult();
            default:
                return PushInteractor.getTrue();
        }
    }
}
