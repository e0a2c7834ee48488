/*
 * Lambda that, for any PropertyChange, resolves a style spec from the captured data source and
 * applies it to the captured view with the captured expression scope; the change itself is only
 * null-checked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class ViewPropertiesAction extends Lambda implements SingleArgFunction {
    public final PropertiesPresenter presenter;
    public final PropertyData dataSource;
    public final ExpressionScope themeArgs;
    public final View view;

    public ViewPropertiesAction(View view, PropertiesPresenter presenter, PropertyData dataSource, ExpressionScope themeArgs) {
        super(1);
        this.view = view;
        this.presenter = presenter;
        this.dataSource = dataSource;
        this.themeArgs = themeArgs;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((PropertyChange) p1, "");
        // getClass works as a null check on presenter, since resolveState is called statically.
        this.presenter.getClass();
        ViewStyle.Spec state = PropertiesPresenter.resolveState(this.dataSource);
        ExpressionScope resolver = this.themeArgs;
        DimensionUtil.applyStyle(this.view, state, resolver);
        return UnitValue.INSTANCE;
    }
}
