package unnamed;

/**
 * Same test as S42InstancePredicate, returning true only for a DisplayMode.
 */
public final class S42InstancePredicateT extends AbstractLambda implements ra3 {
    public static final S42InstancePredicateT INSTANCE = new S42InstancePredicateT();
    
    public S42InstancePredicateT() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object obj) {
        q04.checkParameter(obj, "it");
        return obj instanceof DisplayMode;
    }
}
