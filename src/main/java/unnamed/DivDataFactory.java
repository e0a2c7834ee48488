/*
 * Injection factory returning a new ResultErrorTransformer on each get; its holder keeps one
 * shared factory.
 */
package unnamed;

public final class DivDataFactory implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new SmsCodeVerificationUseCase.ResultErrorTransformer();
    }

    public static final class InstanceHolder {
        public static final DivDataFactory INSTANCE = new DivDataFactory();
    }
}
