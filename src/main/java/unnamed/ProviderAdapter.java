package unnamed;

public final class ProviderAdapter extends df4 implements ra3 {
    public final ra3<LazyValue<Object>, Object> delegate;

    @Override
    public final Object invoke(Object p0) {
        ErrorInfo it = (ErrorInfo) p0;
        q04.f(it, "it");
        LazyValue.Failure<Object> failure = new LazyValue.Failure<>(it);
        return delegate.invoke(failure);
    }

    public ProviderAdapter(LazyValueHandler handler) {
        super(1);
        this.delegate = (ra3<LazyValue<Object>, Object>) (ra3) handler;
    }
}
