package unnamed;

import android.view.View;

public final class ViewPropertiesAction extends LambdaBase implements SingleArgFunction {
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
        NullChecks.checkParameter((PropertyChange) p1, "");
        this.presenter.getClass();
        ViewStyle.Spec state = PropertiesPresenter.resolveState(this.dataSource);
        ExpressionScope resolver = this.themeArgs;
        DimensionUtil.applyStyle(this.view, state, resolver);
        return UnitValue.INSTANCE;
    }
}
