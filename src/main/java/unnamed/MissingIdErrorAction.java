/*
 * Deferred action that records a MISSING_VALUE error for an absent 'id' key. The error is added to
 * the collector the registry returns for one div's data tag and data.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MissingIdErrorAction extends Lambda implements Function0 {

    public final DivViewScope viewContext;
    public final DivContext divData;
    public final TabsPageHolder path;

    @Override
    public final Object invoke() {
        // The collector is looked up on each invoke from the context's current data tag and div
        // data, so it follows whatever data the context holds at that moment.
        ViewContextRegistry registry = this.viewContext.viewContexts;
        DivContext context = this.divData;
        String dataTag = context.getDataTag();
        DivData divData = context.getDivData();
        DivViewContext errors = registry.get(dataTag, divData);
        // The path text is taken from the holder's toString and null-checked before it goes into
        // the message.
        String path = this.path.toString();
        Intrinsics.checkNotNullParameter(path, "path");
        String message = Preconditions2.concat("Value for key 'id' at path '", path, "' is missing");
        // Only the type and the message are supplied; the exception and both string arguments are
        // null.
        DivError error = new DivError(ErrorType.MISSING_VALUE, message, (Exception) null, (String) null, (String) null, 28);
        errors.addError(error);
        return Unit.INSTANCE;
    }

    public MissingIdErrorAction(DivViewScope context, DivContext divContext, TabsPageHolder path) {
        super(0);
        this.viewContext = context;
        this.divData = divContext;
        this.path = path;
    }
}
