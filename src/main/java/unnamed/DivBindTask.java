/*
 * Binds the root div of a DivData state into a view through the renderer of the div view's
 * component, then tells that renderer binding is complete. It runs as a zero-argument function and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.View;

public final class DivBindTask extends Lambda implements Function0 {
    public final DivView divView;
    public final DivData.DivDataState data;
    public final TabsPageHolder errorHandler;
    public final View view;

    @Override
    public final Object invoke() {
        DivView divView = this.divView;
        View view = this.view;
        DivData.DivDataState data = this.data;
        TabsPageHolder errorHandler = this.errorHandler;
        try {
            ((AppComponent.ViewComponent) divView.getDiv2Component$div_release()).getDivRenderer().bind(view, data.div, divView, errorHandler);
        } catch (InvalidValueException invalidAssignmentException) {
            // An InvalidValueException is swallowed only when CommonUtils.isMissingOrInvalid
            // accepts it, and complete still runs afterwards. Any other exception propagates and
            // skips complete.
            if (!CommonUtils.isMissingOrInvalid(invalidAssignmentException)) {
                throw invalidAssignmentException;
            }
        }
        ((AppComponent.ViewComponent) divView.getDiv2Component$div_release()).getDivRenderer().complete();
        return Unit.INSTANCE;
    }

    public DivBindTask(DivView divView, View view, DivData.DivDataState data, TabsPageHolder errorHandler) {
        super(0);
        this.divView = divView;
        this.view = view;
        this.data = data;
        this.errorHandler = errorHandler;
    }
}
