package unnamed;

/**
 * One-argument test that returns true only when the argument is an L92Value.
 */
public final class L92InstancePredicate extends AbstractLambda implements ra3 {
    public static final L92InstancePredicate INSTANCE = new L92InstancePredicate();
    
    public L92InstancePredicate() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object obj) {
        q04.checkParameter(obj, "it");
        return obj instanceof L92Value;
    }
}
