/*
 * Deferred computation that runs the provider's typeComputation and passes the result through the
 * resolver's transformType. Nothing is cached, so each invoke repeats both steps.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LazyScopeCall extends Lambda implements Function0 {
    public final ScopeProvider $prov;
    public final DescriptorResolverBase this$0;

    public LazyScopeCall(DescriptorResolverBase descriptorResolverBase, ScopeProvider scopeProvider) {
        super(0);
        this.this$0 = descriptorResolverBase;
        this.$prov = scopeProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.this$0.transformType(this.$prov.typeComputation.invoke());
    }
}
