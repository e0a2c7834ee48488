/*
 * RxJava mapper whose kind picks the job: kind 0 asks an ApplicationComponent for its pin-code
 * settings subcomponent, and any other kind turns a CharSequence into a String; input of the wrong
 * type throws ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Function;

import ru.yandex.direct.di.ApplicationComponent;

public final class ComponentOrStringMapper<T, R> implements Function<T, R> {
    public final int kind;

    public ComponentOrStringMapper(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R apply(T object) {
        switch (this.kind) {
            case 0:
                return (R) ((ApplicationComponent) object).plusPinCodeSettingsComponent();
            default:
                return (R) ((CharSequence) object).toString();
        }
    }
}
