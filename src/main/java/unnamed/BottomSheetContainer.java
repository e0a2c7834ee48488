/*
 * Builds a bottom sheet whose padded content card holds a slot view, then places that card inside
 * a coordinator layout. The constructor creates the slot view and its SlotHolder, configures the
 * BottomSheetBehavior and builds the card, so every field is set before createView reads content.
 * createView wraps the card in a ComposeCoordinatorLayout through a BottomSheetContentSetup that
 * gets this holder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.avstaim.darkside.slab.SlotView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetContainer extends LazyViewHolder2<CoordinatorLayout> {
    public final BottomSheetBehavior<ScrollView> bottomSheetBehavior;
    public final SlotHolder slotHolder;
    public final ContainerLayout content;

    public BottomSheetContainer(Activity activity) {
        super(activity);
        SlotViewFactory factory = SlotViewFactory.instance;
        Integer zero = 0;
        // The factory gets a theme-wrapped context and zero for both int arguments; its result is
        // later cast to SlotView for the holder.
        View slotView = (View) factory.invoke(CommonUtilsKt.wrapWithTheme(0, this.context), zero, zero);
        // A holder that collects the views it creates gets each of them handed over
        boolean attaching = (Object) this instanceof ViewAttacher;
        if (attaching) {
            ((ViewAttacher) (Object) this).attachView(slotView);
        }
        this.slotHolder = new SlotHolder((SlotView) slotView);
        BottomSheetBehavior<ScrollView> bottomSheetBehavior = new BottomSheetBehavior<>();
        bottomSheetBehavior.H = false;
        bottomSheetBehavior.m(4);
        bottomSheetBehavior.j(true);
        this.bottomSheetBehavior = bottomSheetBehavior;
        Context themedContext = CommonUtilsKt.wrapWithTheme(0, this.context);
        ContainerLayout contentView = new ContainerLayout(themedContext);
        if (attaching) {
            ((ViewAttacher) (Object) this).attachView(contentView);
        }
        int dpToPx = DimensionsKt.dpToPx(16);
        // The first call sets only the top padding to 16dp and the second only left and right,
        // each keeping the other sides; bottom padding stays as it was.
        contentView.setPadding(contentView.getPaddingLeft(), dpToPx, contentView.getPaddingRight(), contentView.getPaddingBottom());
        int dpToPx2 = DimensionsKt.dpToPx(16);
        contentView.setPadding(dpToPx2, contentView.getPaddingTop(), dpToPx2, contentView.getPaddingBottom());
        contentView.setBackgroundResource(com.yandex.passport.R.drawable.passport_roundabout_bottomsheet_background);
        View holderView = this.slotHolder.view;
        // ConstantViewFactory returns the slot holder's existing view whatever its arguments, so
        // the slot view made above is the one attached to the card.
        View view = (View) new ConstantViewFactory(holderView).invoke(CommonUtilsKt.wrapWithTheme(0, contentView.getCtx()), zero, zero);
        contentView.attachView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // When attachView left the view without params, it falls back to MATCH_PARENT width and
        // WRAP_CONTENT height.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(-1, -2);
        }
        view.setLayoutParams(layoutParams);
        this.content = contentView;
    }

    @Override
    public final View createView(LazyViewHolder2 view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The argument holder, not necessarily this one, supplies the theme context and, at the
        // next check, the ViewAttacher that receives the layout.
        Context context = CommonUtilsKt.wrapWithTheme(0, view.context);
        ComposeCoordinatorLayout coordinatorLayout = new ComposeCoordinatorLayout(context);
        if (view instanceof ViewAttacher) {
            ((ViewAttacher) view).attachView(coordinatorLayout);
        }
        BottomSheetContentSetup setup = new BottomSheetContentSetup(coordinatorLayout, this);
        ContainerLayout content = this.content;
        Intrinsics.checkNotNullParameter(content, "<this>");
        coordinatorLayout.childAdder.addChild(content, setup);
        return coordinatorLayout;
    }
}
