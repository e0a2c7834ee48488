/*
 * Runs the bind, unbind and preprocess steps of a view through each handler in a fixed list that
 * matches the div, in list order. Each of the three entry points first rejects null arguments. It
 * then skips all work when hasExtensions reports that the div declares no extensions or that the
 * list is empty. Only after that does it ask each handler's matches and call the method of the
 * same name on the ones that accept. The list given to the constructor is kept as is, not copied.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ExtensionChain {
    public final List<ExtensionHandler> handlers;


    public 	ExtensionChain(List<? extends ExtensionHandler> defaultParams){

        Intrinsics.checkNotNullParameter(defaultParams, "extensionHandlers");
        // The unchecked cast only narrows the generic type; the same list object is kept.
        this.handlers = (List<ExtensionHandler>) defaultParams;
    }

    public final void bindView(View theView, DivContext divView, DivBase extensionHandlers) {
        Intrinsics.checkNotNullParameter(divView, "divView");
        Intrinsics.checkNotNullParameter(theView, "view");
        Intrinsics.checkNotNullParameter(extensionHandlers, "div");
        // A div without extensions returns here, so no handler's matches is ever called for it.
        if (!hasExtensions(extensionHandlers)) {
            return;
        }
        Iterator<ExtensionHandler> it = this.handlers.iterator();
        while (it.hasNext()) {
            ExtensionHandler extensionHandler = (ExtensionHandler)it.next();
            // Several handlers may accept one div; each accepting handler is called in turn.
            if (extensionHandler.matches(extensionHandlers)) {
                extensionHandler.bindView(theView, divView, extensionHandlers);
            }
        }
    }

    public final void unbindView(View view, DivContext divContext, DivBase div) {
        Intrinsics.checkNotNullParameter(divContext, "divView");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(div, "div");
        if (!hasExtensions(div)) {
            return;
        }
        // The filter matches bindView's, so a handler that bound a view is also asked to unbind it
        // while its matches gives the same answer.
        for (ExtensionHandler extensionHandler : this.handlers) {
            if (extensionHandler.matches(div)) {
                extensionHandler.unbindView(view, divContext, div);
            }
        }
    }

    public final void preprocessView(View view, DivContext divContext, DivBase divBase) {
        Intrinsics.checkNotNullParameter(divContext, "divView");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(divBase, "div");
        if (!hasExtensions(divBase)) {
            return;
        }
        // Preprocessing uses the same early return and the same per-handler filter as binding.
        for (ExtensionHandler extensionHandler : this.handlers) {
            if (extensionHandler.matches(divBase)) {
                extensionHandler.preprocessView(view, divContext, divBase);
            }
        }
    }

    // True when the div declares at least one extension and there is a handler to process it.
    public final boolean hasExtensions(DivBase divBase) {
            // The collection comes from getExtensions(). A null collection counts as empty.
            Collection<DivExtension> collection = (Collection) divBase.getExtensions();
            boolean obj_isempty_list  ;
            obj_isempty_list  = collection == null || collection.isEmpty();
            return !obj_isempty_list  && !this.handlers.isEmpty();
    }
}
