/*
 * Zero-argument lambda that, on every invoke, looks up the ROOT package in the source module and
 * returns its member scope; this class caches nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyValueProvider extends Lambda implements Function0 {
    public final ModuleDescriptor source;

    public LazyValueProvider(ModuleDescriptorImpl source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return this.source.getPackage(KnownFqNames.ROOT).getMemberScope();
    }
}
