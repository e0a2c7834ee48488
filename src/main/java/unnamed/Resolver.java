/*
 * Contract for resolvers: canResolve tells whether a request is handled, and resolve produces its
 * result within a context.
 */
package unnamed;

public interface Resolver {
    ResolveResult resolve(ResolveRequest resolveRequest, ResolveContext resolveContext);

    boolean canResolve(ResolveRequest resolveRequest);
}
