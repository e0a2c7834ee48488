/*
 * RxJava mapping function whose kind picks the transform: 0 returns plusOnboardingComponent of an
 * ApplicationComponent, 1 returns a list's size, and any other value passes a list to
 * PinCodeInteractor.asIterable.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.List;

import ru.yandex.direct.di.ApplicationComponent;
import ru.yandex.direct.interactor.pincode.PinCodeInteractor;

public final class ComponentMapper implements Function {
    public final int kind;

    public ComponentMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return ((ApplicationComponent) obj).plusOnboardingComponent();
            case 1:
                return ((List) obj).size();
            default:
                return PinCodeInteractor.asIterable((List) obj);
        }
    }
}
