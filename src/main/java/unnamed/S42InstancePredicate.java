package unnamed;

/**
 * One-argument test that returns true only when the argument is a DisplayMode.
 */
public final class S42InstancePredicate extends AbstractLambda implements ra3 {
    public static final S42InstancePredicate INSTANCE = new S42InstancePredicate();
    
    public S42InstancePredicate() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object obj) {
        q04.checkParameter(obj, "it");
        return obj instanceof DisplayMode;
    }
}
