package unnamed;

import android.widget.Space;

public final class SpaceInitializer implements ResultListener5 {
    public SpaceInitializer() {
    }

    @Override
    public final void onResult(DivContext context) {
        // Each result constructs a Space from the div context's Android Context.
        new Space(context.getContext());
    }
}
