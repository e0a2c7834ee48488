/*
 * A stateless factory that returns a new ValidatePhoneNumberUseCase.ResultTransformer on each get.
 * InstanceHolder keeps one shared factory instance.
 */
package unnamed;

public final class ViewStateProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new ValidatePhoneNumberUseCase.ResultTransformer();
    }

    public static final class InstanceHolder {

        public static final ViewStateProvider INSTANCE = new ViewStateProvider();
    }
}
