package unnamed;

import ru.yandex.direct.di.ApplicationComponent;

public final class ComponentOrStringMapper implements Mapper {
    public final int kind;

    public ComponentOrStringMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
                return ((ApplicationComponent) object).plusPinCodeSettingsComponent();
            default:
                return ((CharSequence) object).toString();
        }
    }
}
