/*
 * Builds the Glide registry on each get call from the stored builder, modules and component
 * factory. The build runs inside a trace section, and a nested get while a build is running is
 * refused.
 */
package unnamed;

import androidx.tracing.Trace;

import java.util.List;

public final class GlideRegistryProvider implements zk3 {
    public final com.bumptech.glide.a builder;

    public final List modules;

    public final ui componentFactory;

    /**
     * True only while a build runs, so a get that re-enters from a module sees it and throws.
     */
    public boolean initializing;

    public GlideRegistryProvider(com.bumptech.glide.a builder, List modules, ui componentFactory) {
        this.builder = builder;
        this.modules = modules;
        this.componentFactory = componentFactory;
    }

    @Override
    public final Object get() {
        if (initializing) {
            throw new IllegalStateException(
                    "Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure"
                            + " you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        initializing = true;
        try {
            return com.bumptech.glide.e.a(builder, modules, componentFactory);
        } finally {
            // Cleared in finally, so a build that throws still leaves the provider usable and the
            // trace section closed.
            initializing = false;
            Trace.endSection();
        }
    }
}
