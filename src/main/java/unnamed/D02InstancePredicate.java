package unnamed;

/**
 * One-argument test that returns true only when the argument is a D02Value.
 */
public final class D02InstancePredicate extends AbstractLambda implements ra3 {
    public static final D02InstancePredicate INSTANCE = new D02InstancePredicate();
    
    public D02InstancePredicate() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object obj) {
        q04.checkParameter(obj, "it");
        return obj instanceof D02Value;
    }
}
