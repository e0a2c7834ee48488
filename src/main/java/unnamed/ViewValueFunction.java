package unnamed;

import android.view.View;

public final class ViewValueFunction extends df4 implements pa3 {

    public final InflatedView<View> $holder;

    public ViewValueFunction(InflatedView<View> inflatedView) {
        super(0);
        this.$holder = inflatedView;
    }

    @Override
    public final Object invoke() {
        // The root view is read on every call, not captured when the function is created.
        return $holder.rootView;
    }
}
