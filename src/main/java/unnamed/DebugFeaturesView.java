package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.yandex.passport.internal.features.DebugFeatureActivity$a;
import com.yandex.passport.internal.features.DebugFeatureActivity$b;
import com.yandex.passport.internal.features.DebugFeatureActivity$c;

import java.util.List;

/**
 * Builds a debug screen lazily. A frame holds a vertical list with one block per ExperimentFlag
 * from itemsProvider: a switch showing the feature title and its enabled state, above the flag's
 * description. A Reset button follows the list. Each switch gets a CheckedChangeListener built
 * from this view and its flag, and the button gets a ResetClickHandler built from this view. These
 * handler objects can reach the onToggle and onReset callbacks that the view holds.
 */
public final class DebugFeaturesView extends LazyViewHolder2<ViewGroup> {

    /**
     * Called every time createView runs, so the switches show the flags as they stand when the
     * view is built.
     */
    public final Function0<List<ExperimentFlag>> itemsProvider;
    public final Function0<Unit> onReset;
    /**
     * Takes the flag and its new checked state.
     */
    public final Function2<ExperimentFlag, Boolean, Unit> onToggle;

    @Override
    public final View createView(LazyViewHolder2 activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // A boxed zero, passed as the last two arguments to every view factory call below.
        Integer zero = 0;
        // Each new view gets its context wrapped with theme 0, starting from its parent's context.
        Context frameContext = CommonUtilsKt.wrapWithTheme(0, activity.context);
        FrameContainer frame = new FrameContainer(frameContext);
        // A holder that also implements PaxColorRes styles the frame before any children are
        // added.
        if (activity instanceof PaxColorRes) {
            ((PaxColorRes) activity).applyTo(frame);
        }

        Context rootContext = CommonUtilsKt.wrapWithTheme(0, frame.getCtx());
        ViewContainer root = new ViewContainer(rootContext);
        frame.attachChild(root);
        root.setOrientation(1);
        // Padding is 7 dp around the whole list and 5 dp around each flag block.
        int padding = DimensionsKt.dp(7);
        root.setPadding(padding, padding, padding, padding);

        for (ExperimentFlag flag : (Iterable<ExperimentFlag>) this.itemsProvider.invoke()) {
            Context itemContext = CommonUtilsKt.wrapWithTheme(0, root.getCtx());
            ViewContainer item = new ViewContainer(itemContext);
            root.addViewToContainer(item);
            item.setOrientation(1);
            int padding2 = DimensionsKt.dp(5);
            item.setPadding(padding2, padding2, padding2, padding2);
            // The factory result is cast to SwitchCompat, so SwitchViewFactory must produce that
            // type.
            View switchView = (View) SwitchViewFactory.INSTANCE.invoke(CommonUtilsKt.wrapWithTheme(0, item.getCtx()), zero, zero);
            item.addViewToContainer(switchView);
            SwitchCompat toggle = (SwitchCompat) switchView;
            toggle.setText(flag.getFeature().title);
            toggle.setTextSize(18.0F);
            toggle.setChecked(flag.isEnabled());
            // Each listener holds the flag it was made for, so toggling one switch affects only
            // that flag.
            toggle.setOnCheckedChangeListener(new CheckedChangeListener(this, flag));
            View descriptionView = (View) TextViewFactory.INSTANCE.invoke(CommonUtilsKt.wrapWithTheme(0, item.getCtx()), zero, zero);
            item.addViewToContainer(descriptionView);
            TextView description = (TextView) descriptionView;
            description.setText(flag.getDescription());
            description.setTextSize(12.0F);
        }

        View buttonView = (View) ButtonViewFactory.INSTANCE.invoke(CommonUtilsKt.wrapWithTheme(0, root.getCtx()), zero, zero);
        root.addViewToContainer(buttonView);
        TextView resetButton = (Button) buttonView;
        resetButton.setText("Reset");
        // The click handler is given this view and null as its second argument.
        PaymentAnalytics.setClickAction(resetButton, new ResetClickHandler(this, null));
        // The outer frame, not the inner list, is returned as the root view.
        return frame;
    }

    public DebugFeaturesView(Context context, DebugFeatureActivity$a itemsProvider, DebugFeatureActivity$b onReset, DebugFeatureActivity$c onToggle) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.itemsProvider = itemsProvider;
        this.onReset = onReset;
        this.onToggle = onToggle;
    }
}
