/*
 * Binds one WishItem into a RoundaboutAccountView created per delegate. bindData installs a click
 * coroutine and fills the title, subtitle and content description. It shows the selection
 * indicator, sets up accessibility according to whether the subtitle is blank, and queues the
 * avatar image load when a URL is present. The result is Unit unless the image request returns the
 * coroutine suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import coil.target.ImageViewTarget;

import com.yandex.passport.R;

public final class WishItemDelegate extends BindablePresenter {
    public final Activity activity;
    public final WishSource wishSource;
    public final RoundaboutAccountView binding2;

    public WishItemDelegate(Activity activity, WishSource wishSource) {
        super();
        this.activity = activity;
        this.wishSource = wishSource;
        this.binding2 = new RoundaboutAccountView(activity);
    }

    @Override
    public final ViewGroup.LayoutParams layoutParamsOf(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        Intrinsics.checkNotNullParameter(constraintLayout, "<this>");
        ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
        // When the view has no layout params yet, it falls back to match-parent width (-1) and
        // wrap-content height (-2).
        return layoutParams == null ? new ViewGroup.LayoutParams(-1, -2) : layoutParams;
    }

    @Override
    public final Object bindData(Object item, Continuation continuation) {
        WishItem wishItem = (WishItem) item;
        RoundaboutAccountView binding = this.binding2;
        ConstraintLayout root = binding.getRoot();
        Object result = null;
        // The coroutine is given this delegate and the current item, so the action runs with the
        // item bound in this call.
        TextViewStyler.bindAction(root, new WishItemUpdateCoroutine(this, wishItem, null));
        TextView titleView = binding.titleText;
        titleView.setText(wishItem.title);
        TextView subtitleView = binding.subtitleText;
        subtitleView.setText(wishItem.subtitle);
        Activity activity = this.activity;
        String description = activity.getResources().getString(R.string.passport_recyclerview_item_description);
        Intrinsics.checkNotNullExpressionValue(description, "activity.resources.getSt\u2026lerview_item_description)");
        // Reads the text back from the views after setting it, so the description is built as
        // "title subtitle. description."; for example, title A and subtitle B give "A B.
        // description.".
        binding.getRoot().setContentDescription(titleView.getText() + " " + subtitleView.getText() + ". " + description + ".");
        boolean selected = wishItem.selected;
        // The value 0 is VISIBLE and 8 is GONE, so an unselected item takes up no space for the
        // indicator.
        int visibility = selected ? 0 : 8;
        binding.selectedIndicator.setVisibility(visibility);
        AccessibilityHelpers.configure(binding.getRoot(), new ItemAccessibilityConfig(binding));
        CharSequence subtitleText = subtitleView.getText();
        // A null or blank subtitle selects the title-only accessibility config; otherwise the
        // title-and-subtitle config is used.
        if (subtitleText == null || TextChecks.isBlank(subtitleText)) {
            AccessibilityHelpers.configure(binding.getRoot(), new TitleAccessibilityConfig(binding));
        } else {
            AccessibilityHelpers.configure(binding.getRoot(), new TitleSubtitleAccessibilityConfig(binding));
        }
        String avatarUrl = wishItem.avatarUrl;
        // Without an avatar URL, no request is made and result stays null, so the method returns
        // Unit.
        if (avatarUrl != null) {
            ImageView avatarView = binding.avatarImage;
            ImageFetcher imageFetcher = AppHelpers.imageLoader(avatarView.getContext());
            ImageRequestSpec.Builder builder = new ImageRequestSpec.Builder(avatarView.getContext());
            builder.data = avatarUrl;
            builder.target = new ImageViewTarget(avatarView);
            // The lifecycle, size resolver and scale are reset before prepare, and the fallback is
            // set after it.
            builder.resolvedLifecycle = null;
            builder.resolvedSizeResolver = null;
            builder.resolvedScale = 0;
            builder.prepare();
            builder.fallbackResId = R.drawable.passport_icon_user_unknown;
            builder.fallbackDrawable = null;
            ImageTransformation[] transformations = new ImageTransformation[2];
            // The selection transformation is placed first, so it runs before the avatar shape
            // transformation.
            transformations[0] = new SelectionTransformation(selected);
            AvatarShapes.Default shape = AvatarShapes.Default.INSTANCE;
            transformations[1] = new AvatarTransformation(activity, shape);
            builder.transformations = CommonUtils2.toImmutableList(ArrayUtils.toList(transformations));
            result = imageFetcher.enqueue(builder.build());
        }
        // Returns the suspension marker only when enqueue returned it; any other result becomes
        // Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    @Override
    public final BindingRoot getBinding() {
        return this.binding2;
    }
}
