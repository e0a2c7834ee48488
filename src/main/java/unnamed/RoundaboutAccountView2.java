/*
 * Builds one account row: an icon, a title, a subtitle, a chip group limited to two lines and a
 * trailing Space. Each child is created through a factory object with a themed context and no
 * style, attached immediately, then configured. applyConstraints first places the icon. It then
 * packs the subtitle and title into a vertical chain between the icon's top and bottom. Finally it
 * applies each child's own constraint lambda, several of which read this view's fields.
 * applyViewStyle makes the row clickable with a background drawable.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.yandex.passport.internal.badges.MaxLinesChipGroup;

import java.util.ArrayList;

public final class RoundaboutAccountView2 extends ConstraintScopeView {
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    public final MaxLinesChipGroup chipGroup;
    public final Space space;
    public final Context context;

    /**
     * this.context is assigned before any child is created, ahead of the getCtx() calls that
     * supply each child's themed context.
     */
    public RoundaboutAccountView2(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Each child comes from invoking a factory instance with style values 0 and 0, which
        // selects the factory's no-style construction path; the context is rewrapped for every
        // child.
        ImageView icon1 = ((ImageView) AccountRowIconViewFactory.instance.invoke(CommonUtilsKt.wrapWithTheme(0, (getCtx())), 0, 0));
        // Each child is attached before it is configured, and its field is assigned only
        // afterwards, so the fields are set once the constructor returns.
        this.attachChild(icon1);
        icon1.setImageResource(com.yandex.passport.R.drawable.passport_icon_user_unknown);
        this.icon = icon1;
        TextView title1 = ((TextView) AccountRowTitleViewFactory.instance.invoke(CommonUtilsKt.wrapWithTheme(0, (getCtx())), 0, 0));
        this.attachChild(title1);
        title1.setId(com.yandex.passport.R.id.passport_roundabout_account_title);
        // setTextSize(float) is in scaled pixels, giving the title 16 against the subtitle's 14;
        // both lines are single-line with end ellipsis, so long names are cut.
        title1.setTextSize(16.0F);
        PaymentAnalytics.setTextColorRes(title1, com.yandex.passport.R.color.passport_roundabout_text_primary);
        PaymentAnalytics.setTextFont(title1, com.yandex.passport.R.font.ya_regular);
        PaymentAnalytics.setLineSpacing(title1, DimensionsKt.sp(1));
        title1.setEllipsize(TextUtils.TruncateAt.END);
        title1.setSingleLine(true);
        title1.setGravity(8388627);
        this.title = title1;
        TextView subtitle1 = ((TextView) AccountRowSubtitleViewFactory.instance.invoke(CommonUtilsKt.wrapWithTheme(0, (getCtx())), 0, 0));
        this.attachChild(subtitle1);
        subtitle1.setId(com.yandex.passport.R.id.passport_roundabout_account_subtitle);
        subtitle1.setTextSize(14.0F);
        PaymentAnalytics.setTextColorRes(subtitle1, com.yandex.passport.R.color.passport_roundabout_text_secondary);
        PaymentAnalytics.setTextFont(subtitle1, com.yandex.passport.R.font.ya_regular);
        PaymentAnalytics.setLineSpacing(subtitle1, DimensionsKt.sp(2));
        subtitle1.setEllipsize(TextUtils.TruncateAt.END);
        subtitle1.setSingleLine(true);
        subtitle1.setGravity(8388627);
        this.subtitle = subtitle1;
        MaxLinesChipGroup chipGroup1 = ((MaxLinesChipGroup) ChipGroupViewFactory.instance.invoke(CommonUtilsKt.wrapWithTheme(0, (getCtx())), 0, 0));
        this.attachChild(chipGroup1);
        chipGroup1.setId(com.yandex.passport.R.id.passport_roundabout_order_flow);
        // The chip group gets at most 2 lines with 4dp spacing between chips; it is the only child
        // whose id refers to an order flow.
        chipGroup1.setMaxLines(2);
        chipGroup1.setChipSpacing(DimensionsKt.dp(4));
        this.chipGroup = chipGroup1;
        Space space1 = ((Space) AccountRowSpaceViewFactory.instance.invoke(CommonUtilsKt.wrapWithTheme(0, (getCtx())), 0, 0));
        this.attachChild(space1);
        this.space = space1;
    }

    @Override
    public final void applyConstraints(ConstraintScope constraints) {
        Intrinsics.checkNotNullParameter(constraints, "<this>");
        IconConstraints iconConstraints = new IconConstraints(constraints);
        View iconView = this.icon;
        // The icon is constrained first, and its id is read afterwards, for both ends of the
        // chain.
        constraints.constrainView(iconView, iconConstraints);
        int topId = iconView.getId();
        // Top and bottom anchors on the icon id are built only to read the margins passed for the
        // chain's two ends.
        final ConstraintScope.Anchor top = new ConstraintScope.Anchor.Top(topId);
        int bottomId = iconView.getId();
        final ConstraintScope.Anchor bottom = new ConstraintScope.Anchor.Bottom(bottomId);

        final class ChainInitializer extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                ChainBuilder chain = (ChainBuilder) o;
                Intrinsics.checkNotNullParameter(chain, "$this$verticalChain");
                RoundaboutAccountView2 view = RoundaboutAccountView2.this;
                // Subtitle is added before title, so the chain runs subtitle first, then title,
                // between the icon's top and bottom.
                chain.add(view.subtitle);
                chain.add(view.title);
                return Unit.INSTANCE;
            }

            ChainInitializer() {
                super(1);
            }
        }

        ChainInitializer chainInitializer = new ChainInitializer();
        ChainBuilder chainBuilder = new ChainBuilder();
        // The builder is filled synchronously here, so items already holds both entries when it is
        // read below.
        chainInitializer.invoke(chainBuilder);
        int topSide = top.getMargin();
        int bottomSide = bottom.getMargin();
        ArrayList items = chainBuilder.items;
        // Each chain item is a pair: first is read as a view id and second as a weight, so two
        // parallel arrays of equal length reach createVerticalChain.
        ArrayList<Integer> ids = new ArrayList<>(IterablesKt.collectionSizeOrDefault(items, 10));
        for (TypedPair pair : (ArrayList<TypedPair>) items) {
            ids.add(Integer.valueOf(((Number) pair.first).intValue()));
        }
        int[] chainIds = ArrayConversionsKt.toIntArray(ids);
        ArrayList weights = new ArrayList<>(IterablesKt.collectionSizeOrDefault(items, 10));
        for (TypedPair pair : (ArrayList<TypedPair>) items) {
            weights.add(Float.valueOf(((Number) pair.second).floatValue()));
        }
        // chain style 2 is a packed chain
        constraints.createVerticalChain(topId, topSide, bottomId, bottomSide, chainIds, ArrayConversionsKt.toFloatArray(weights), 2);
        // The per-child constraint lambdas run after the chain exists, and each gets the same
        // scope and this view so it can refer to sibling views such as the icon or chip group.
        RoundaboutAccountView2SubtitleConstraints subtitleConstraints = new RoundaboutAccountView2SubtitleConstraints(constraints, this);
        constraints.constrainView(subtitle, subtitleConstraints);
        RoundaboutAccountView2TitleConstraints titleConstraints = new RoundaboutAccountView2TitleConstraints(constraints, this);
        constraints.constrainView(title, titleConstraints);
        ChipGroupConstraints chipGroupConstraints = new ChipGroupConstraints(constraints, this);
        constraints.constrainView(chipGroup, chipGroupConstraints);
        SpaceConstraints spaceConstraints = new SpaceConstraints(constraints, this);
        // The space is constrained last, and its lambda reads chipGroup.
        constraints.constrainView(space, spaceConstraints);
    }

    @Override
    public final void applyViewStyle(DslConstraintLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        // The row is made clickable with a background drawable and clipToPadding set to true.
        layout.setClickable(true);
        layout.setBackgroundResource(com.yandex.passport.R.drawable.passport_roundabout_account);
        layout.setClipToPadding(true);
    }
}
