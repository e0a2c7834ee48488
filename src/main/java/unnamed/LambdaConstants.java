/*
 * Exposes the shared TrueLambda and UnitLambda3 instances; reading each other class's index field
 * forces that class to initialize first.
 */
package unnamed;

public final class LambdaConstants {

    public final static UnitLambda3 unitLambda3;
    public final static TrueLambda trueLambda;
    static {
        int i = IdentityLambda.index;
        trueLambda = TrueLambda.instance;
        i = NullReturningLambda.index;
        i = UnitLambda.index;
        i = UnitLambda2.index;
        unitLambda3 = UnitLambda3.instance;
    }
}
