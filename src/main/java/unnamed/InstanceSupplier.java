package unnamed;

public final class InstanceSupplier extends LambdaBase implements pa3 {
    public final InstanceSource<Object, Object, Object> source;

    public InstanceSupplier(InstanceSource<Object, Object, Object> node) {
        super(0);
        this.source = node;
    }

    @Override
    public final Object invoke() {
        return new InstanceSource.Instance(this.source);
    }
}
