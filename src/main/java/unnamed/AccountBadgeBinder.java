/*
 * Binds one account entry into a roundabout account row. The constructor builds the row view on a
 * Material light theme wrapper. createLayoutParams sizes the row inside a ConstraintLayout parent,
 * and bindData fills it from a DefaultAccount. bindData sets click and long-click actions, the
 * title, a subtitle chosen by the account's auth variant, and an accessibility description joining
 * both. It then adds a chip for each badge, with an icon that depends on locale and night mode,
 * and finally loads the avatar. Badge icons and the avatar both go through the context's image
 * loader, but bindData returns only the avatar request's result to its coroutine caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import coil.target.ImageViewTarget;

import com.google.android.material.chip.Chip;
import com.yandex.passport.R;
import com.yandex.passport.common.resources.StringResource;
import com.yandex.passport.internal.badges.MaxLinesChipGroup;
import com.yandex.passport.internal.utils.ChipIconTarget;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AccountBadgeBinder extends BindablePresenter {
    public final Activity activity;
    public final WishSource wishSource;
    public final AccountDeleteDialogProvider accountDeleteDialogProvider;
    /**
     * Row view reused across binds; each bindData call overwrites its title, subtitle, description
     * and, when badges exist, its chips.
     */
    public final RoundaboutAccountView2 binding;

    public AccountBadgeBinder(Activity activity, WishSource wishSource, AccountDeleteDialogProvider accountDeleteDialogProvider) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(wishSource, "wishSource");
        Intrinsics.checkNotNullParameter(accountDeleteDialogProvider, "accountDeleteDialogProvider");
        this.activity = activity;
        this.wishSource = wishSource;
        this.accountDeleteDialogProvider = accountDeleteDialogProvider;
        // The row is built on a ContextThemeWrapper with the Material Components light overlay, so
        // the Material widgets in it get a Material theme whatever the activity's theme is.
        this.binding = new RoundaboutAccountView2(new ContextThemeWrapper(activity, MaterialStyles.ThemeOverlay_MaterialComponents_Light));
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams(View container) {
        // The cast throws ClassCastException unless the container is a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) container;
        Intrinsics.checkNotNullParameter(constraintLayout, "<this>");
        ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
        // If the container already has margin params, that object is reused and changed in place;
        // otherwise new params start at match_parent width (-1) and wrap_content height (-2).
        ViewGroup.MarginLayoutParams marginLayoutParams = !(layoutParams instanceof ViewGroup.MarginLayoutParams) ? new ViewGroup.MarginLayoutParams(-1, -2) : (ViewGroup.MarginLayoutParams) layoutParams;
        // Sets 24dp start and end margins and a 6dp top margin; a reused object keeps its existing
        // bottom margin.
        marginLayoutParams.setMarginStart(DimensionsKt.dp(24));
        marginLayoutParams.setMarginEnd(DimensionsKt.dp(24));
        marginLayoutParams.topMargin = DimensionsKt.dp(6);
        return marginLayoutParams;
    }

    @Override
    public final LayoutUi getBinding() {
        return this.binding;
    }

    @Override
    public final Object bindData(Object obj, Continuation continuation) {
        // The item must be a DefaultAccount; anything else throws ClassCastException.
        DefaultAccount item = (DefaultAccount) obj;
        RoundaboutAccountView2 roundaboutAccountView2 = this.binding;
        ConstraintLayout root = roundaboutAccountView2.getRoot();
        // Click and long-click actions are set again on every bind, so they capture the current
        // item rather than an item from an earlier bind.
        PaymentAnalytics.setClickAction(root, new AccountClickAction(this, item, null));
        PaymentAnalytics.setLongClickAction(root, new AccountLongClickAction(this, item, null));
        TextView titleView = roundaboutAccountView2.title;
        titleView.setText(item.primaryDisplayName);
        AuthProvider authProvider = item.variant;
        TextView subtitleView = roundaboutAccountView2.subtitle;
        Activity activity = this.activity;
        AuthProvider.Anonymous anonymous = AuthProvider.Anonymous.INSTANCE;
        String subtitle;
        // Subtitle by variant: Anonymous shows the secondary display name, Native shows the child
        // label, and Social shows a network label; any other variant throws InvalidValueException.
        if (Intrinsics.areEqual(authProvider, anonymous)) {
            subtitle = item.secondaryDisplayName;
        } else if (Intrinsics.areEqual(authProvider, AuthProvider.Native.INSTANCE)) {
            String login = item.displayLogin;
            // A null login adds nothing; a login of user1 gives the child label followed by " •
            // user1".
            String concat = login == null ? "" : " \u2022 ".concat(login);
            subtitle = activity.getString(R.string.passport_child_label) + concat;
        } else if (authProvider instanceof AuthProvider.Social) {
            AuthProvider.Social socialProvider = (AuthProvider.Social) authProvider;
            Intrinsics.checkNotNullParameter(socialProvider, "<this>");
            int socialLabel;
            // Ordinals 0 through 6 each map to one social-network label resource; any other
            // ordinal throws.
            switch (HashUtils.ordinal(socialProvider.provider)) {
                case 0:
                    socialLabel = R.string.passport_am_social_vk;
                    break;
                case 1:
                    socialLabel = R.string.passport_am_social_fb;
                    break;
                case 2:
                    socialLabel = R.string.passport_am_social_twitter;
                    break;
                case 3:
                    socialLabel = R.string.passport_am_social_ok;
                    break;
                case 4:
                    socialLabel = R.string.passport_am_social_mailru;
                    break;
                case 5:
                    socialLabel = R.string.passport_am_social_google;
                    break;
                case 6:
                    socialLabel = R.string.passport_am_social_esia;
                    break;
                default:
                    throw new InvalidValueException();
            }
            subtitle = StringResource.a(socialLabel);
        } else {
            throw new InvalidValueException();
        }
        subtitleView.setText(subtitle);
        CharSequence text = subtitleView.getText();
        // The subtitle is only shown when it has visible text.
        subtitleView.setVisibility(text == null || StringUtils.isBlank(text) ? 8 : 0);
        String string = activity.getResources().getString(R.string.passport_recyclerview_item_description);
        Intrinsics.checkNotNullExpressionValue(string, "activity.resources.getSt\u2026lerview_item_description)");
        // Accessibility text is the title, a space, the subtitle, a period and a space, then the
        // generic item description and a period, e.g. "Name Sub. Description."; a blank, hidden
        // subtitle still adds its text.
        roundaboutAccountView2.getRoot().setContentDescription(titleView.getText() + " " + subtitleView.getText() + ". " + string + ".");
        List<AccountBadge> list = item.badges;
        MaxLinesChipGroup maxLinesChipGroup = roundaboutAccountView2.chipGroup;
        // With no badges the chip group is gone; chips from an earlier bind stay inside it but are
        // hidden.
        maxLinesChipGroup.setVisibility(!list.isEmpty() ? 0 : 8);
        boolean chipsVisible = maxLinesChipGroup.getVisibility() == 0;
        if (chipsVisible) {
            // Clears chips left by a previous bind before adding new ones, so a reused row does
            // not collect duplicates.
            maxLinesChipGroup.removeAllViews();
            for (AccountBadge accountBadge : list) {
                Locale defaultAppLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(defaultAppLocale, "getDefault()");
                accountBadge.getClass();
                String titleLanguage = defaultAppLocale.getLanguage();
                Intrinsics.checkNotNullExpressionValue(titleLanguage, "locale.language");
                // The badge title is looked up in the badge's per-language title map using the
                // default locale's language code.
                String title = AccountBadge.forLanguage(titleLanguage, accountBadge.titles);
                // Each chip is a non-interactive label: at most 200dp wide with end ellipsis, 24dp
                // minimum height, small icon and text paddings, 8dp corners, a transparent ripple
                // and no state animator.
                Chip chip = new Chip(roundaboutAccountView2.context, null);
                chip.setMaxWidth(DimensionsKt.dp(200));
                chip.setMinHeight(DimensionsKt.dp(24));
                chip.setChipMinHeight(DimensionsKt.dpFloat(24));
                chip.setChipIconSize(DimensionsKt.dpFloat(14));
                chip.setChipStartPadding(DimensionsKt.dpFloat(6));
                chip.setChipEndPadding(DimensionsKt.dpFloat(6));
                chip.setIconStartPadding(DimensionsKt.dpFloat(2));
                chip.setIconEndPadding(DimensionsKt.dpFloat(2));
                chip.setTextStartPadding(DimensionsKt.dpFloat(3));
                chip.setTextSize(14.0f);
                PaymentAnalytics.setTextColorRes(chip, R.color.passport_roundabout_text_primary);
                PaymentAnalytics.setTextFont(chip, R.font.ya_regular);
                PaymentAnalytics.setLineSpacing(chip, DimensionsKt.dpSpacing(2));
                chip.setEllipsize(TextUtils.TruncateAt.END);
                chip.setText(title);
                // Keeps the Material chip from being padded out to the minimum touch target size.
                chip.setEnsureMinTouchTargetSize(false);
                chip.d(0);
                chip.setClickable(false);
                chip.setShapeAppearanceModel(chip.getShapeAppearanceModel().withCornerSize(DimensionsKt.dpFloat(8)));
                chip.setRippleColor(ColorStateList.valueOf(0));
                chip.setStateListAnimator(null);
                chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(chip.getContext(), R.color.passport_roundabout_background)));
                // Zeroes only the top and bottom padding and keeps the current left and right
                // values.
                chip.setPadding(chip.getPaddingLeft(), 0, chip.getPaddingRight(), 0);
                maxLinesChipGroup.addView(chip);
                // These are the night-mode bits of uiMode. Only UI_MODE_NIGHT_YES (32) selects
                // dark icons; NIGHT_NO (16) and an undefined value both give light icons.
                int nightModeFlags = activity.getResources().getConfiguration().uiMode & 48;
                boolean lightTheme = nightModeFlags == 16 || nightModeFlags != 32;
                Locale defaultAppLocale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(defaultAppLocale2, "getDefault()");
                Map<String, String> map = lightTheme ? accountBadge.lightIcons : accountBadge.darkIcons;
                String language = defaultAppLocale2.getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "locale.language");
                // The icon URL comes from the light or dark map for the same language code as the
                // title.
                String iconUrl = AccountBadge.forLanguage(language, map);
                Context context = chip.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                ImageLoader imageLoader = ActivityResultsKt.imageLoader(context);
                Context context2 = chip.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                // The request loads the icon into this chip through a ChipIconTarget, uses the
                // badge placeholder drawable in two slots and uses the ARGB_8888 bitmap
                // configuration.
                ImageRequest.Builder builder = new ImageRequest.Builder(context2);
                builder.c = iconUrl;
                builder.d_3 = new ChipIconTarget(chip);
                builder.M = null;
                builder.N = null;
                builder.O = 0;
                builder.D = Integer.valueOf(R.drawable.passport_roundabout_account_badge_icon_placeholder);
                builder.E = null;
                builder.F = Integer.valueOf(R.drawable.passport_roundabout_account_badge_icon_placeholder);
                builder.G = null;
                builder.h = Bitmap.Config.ARGB_8888;
                // The value returned here is discarded; bindData neither returns it nor suspends
                // on it.
                imageLoader.a(builder.a());
            }
        }
        String avatarUrl = item.avatarUrl;
        // With no avatar URL no request is made and the icon view keeps whatever it showed before.
        if (avatarUrl != null) {
            ImageView avatarView = roundaboutAccountView2.icon;
            ImageLoader imageLoader2 = ActivityResultsKt.imageLoader(avatarView.getContext());
            Context context3 = avatarView.getContext();
            ImageRequest.Builder builder2 = new ImageRequest.Builder(context3);
            builder2.c = avatarUrl;
            builder2.d_3 = new ImageViewTarget(avatarView);
            builder2.M = null;
            builder2.N = null;
            builder2.O = 0;
            builder2.b();
            builder2.D = Integer.valueOf(R.drawable.passport_icon_user_unknown);
            builder2.E = null;
            // The transformation list holds FlagTransform built from hasPlus, then
            // ActivityTransform built from the activity and the auth variant.
            builder2.m = ListUtils.copyOf(CollectionUtils2.toList(new ImageTransformation[]{new FlagTransform(item.hasPlus), new ActivityTransform(activity, authProvider)}));
            Object enqueue = imageLoader2.a(builder2.a());
            // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends until the avatar
            // request resumes it; any other result completes the bind with Unit.
            return enqueue == CoroutineSingletons.COROUTINE_SUSPENDED ? enqueue : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
