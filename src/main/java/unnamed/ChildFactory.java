/*
 * Builds left and right children of type C from a parameter type, context and scope.
 */
package unnamed;

public interface ChildFactory<A, C> extends BaseFactory<A> {
    C createLeft(ParamType paramType, ParamContext paramContext, ParamScope paramScope);

    C createRight(ParamType paramType, ParamContext paramContext, ParamScope paramScope);
}
