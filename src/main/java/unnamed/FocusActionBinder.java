/*
 * Binds focus changes on views to div actions. A FocusListener holds a context, an expression
 * resolver, and optional focus and blur borders and action lists. On gaining focus it applies the
 * focus border and runs focusActions through the dispatcher with "focus". On losing focus it
 * applies the blur border and runs blurActions with "blur". applyElevation lets a BorderedView
 * draw the border itself and otherwise only sets the view's elevation.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class FocusActionBinder {
    public final DivActionDispatcher actionBinder;

    public final class FocusListener implements View.OnFocusChangeListener {
        /**
         * These four fields start null and are set from outside; a null one skips that step.
         */
        public RoundedRectangle focusAction;
        public RoundedRectangle blurAction;
        public List<? extends DivActionItem> focusActions;
        public List<? extends DivActionItem> blurActions;
        public final DivContext divView;
        public final ExpressionContext path;

        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            ParamChecks.checkNotNullParameter(v, "v");
            DivContext divView = this.divView;
            ExpressionContext path = this.path;
            FocusActionBinder focusActionBinder = FocusActionBinder.this;
            if (hasFocus) {
                RoundedRectangle focusAction = this.focusAction;
                if (focusAction != null) {
                    focusActionBinder.getClass();
                    FocusActionBinder.applyElevation(v, focusAction, path);
                }

                List focusActions = this.focusActions;
                if (focusActions == null) {
                    // Leaves only the dispatch out; the focus border has already been applied.
                    return;
                }

                focusActionBinder.actionBinder.runActions(divView, v, focusActions, "focus");
            } else {
                // The blur border is applied only when a focus border is also set, so a blur
                // border alone never takes effect.
                if (this.focusAction != null) {
                    RoundedRectangle blurAction = this.blurAction;
                    if (blurAction != null) {
                        focusActionBinder.getClass();
                        FocusActionBinder.applyElevation(v, blurAction, path);
                    }
                }

                List blurActions = this.blurActions;
                if (blurActions == null) {
                    return;
                }

                focusActionBinder.actionBinder.runActions(divView, v, blurActions, "blur");
            }
        }

        public FocusListener(DivContext divView, ExpressionContext path) {
            ParamChecks.checkNotNullParameter(divView, "divView");
            this.divView = divView;
            this.path = path;
        }
    }

    public FocusActionBinder(DivActionDispatcher actionBinder) {
        ParamChecks.checkNotNullParameter(actionBinder, "actionBinder");
        this.actionBinder = actionBinder;
    }

    public static void applyElevation(View view, RoundedRectangle border, ExpressionContext resolver) {
        // A BorderedView draws the border and its shadow itself, so elevation is left untouched
        // there.
        if (view instanceof BorderedView) {
            ((BorderedView) view).applyBorder(resolver, border);
        } else {
            // Elevation is 0 when shouldSkipShadow is true, hasShadow evaluates to false, or an
            // explicit shadow is set. Example: hasShadow true and shadow null give the
            // div_shadow_elevation dimension.
            view.setElevation(DimensionUtil.shouldSkipShadow(border) || !border.hasShadow.evaluate(resolver).booleanValue() || border.shadow != null ? 0.0F : view.getResources().getDimension(Dimens.div_shadow_elevation));
        }
    }
}
