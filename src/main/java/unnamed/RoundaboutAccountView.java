/*
 * Builds one account row from five children: an avatar image, a title line, a subtitle line, a
 * hidden subscription badge and an empty spacer. The constructor creates each child through a
 * shared view factory, using a theme-wrapped context and zero style values, and hands each to
 * register. styleItem makes the row container clickable with a ripple background. bindConstraints
 * attaches one constraint block per child, and each later block anchors to an earlier sibling:
 * title to avatar, subtitle to title, badge to subtitle and spacer to badge. This stacks the text
 * parts vertically beside the avatar.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.yandex.passport.R;

public final class RoundaboutAccountView extends ConstraintScopeView {

    public final ImageView avatar;

    public final TextView title;

    public final TextView subtitle;

    public final TextView badge;

    public final Space spacer;

    public RoundaboutAccountView(Context context) {
        super(context);
        Context context3 = this.ctx;
        // Style values 0 and 0 send each factory down its unstyled branch. So the avatar becomes
        // an AppCompatImageView, and the title, subtitle and badge below become
        // AppCompatTextViews.
        View view = (View) AccountIconViewFactory.instance.invoke(CommonUtilsKt.wrapWithTheme(0, context3), 0, 0);
        register(view);
        ImageView imageView = (ImageView) view;
        imageView.setImageResource(R.drawable.passport_icon_user_unknown);
        this.avatar = imageView;
        Context context4 = this.ctx;
        View view2 = (View) TitleViewFactory.instance.invoke(CommonUtilsKt.wrapWithTheme(0, context4), 0, 0);
        register(view2);
        TextView textView = (TextView) view2;
        // The title and subtitle get fixed resource ids here. The avatar, badge and spacer keep
        // whatever id they already have when their constraint blocks read helper ids.
        textView.setId(R.id.passport_roundabout_account_title);
        textView.setTextSize(16.0f);
        PaymentAnalytics.setTextColorRes(textView, R.color.passport_roundabout_text_primary);
        PaymentAnalytics.setTextFont(textView, R.font.ya_regular);
        PaymentAnalytics.setLineSpacing(textView, DimensionsKt.sp(1));
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setSingleLine(true);
        // Layout direction is read once, at construction, from the view's own context. The gravity
        // chosen here is not recomputed afterwards.
        Context context5 = textView.getContext();
        int layoutDirection = context5.getResources().getConfiguration().getLayoutDirection();
        // Vertically centered; right-aligned in right-to-left layouts, left-aligned otherwise
        textView.setGravity(16 | (layoutDirection == 1 ? 5 : 3));
        this.title = textView;
        Context context6 = this.ctx;
        View view3 = (View) SubtitleViewFactory.instance.invoke(CommonUtilsKt.wrapWithTheme(0, context6), 0, 0);
        register(view3);
        TextView textView2 = (TextView) view3;
        textView2.setId(R.id.passport_roundabout_account_subtitle);
        textView2.setTextSize(14.0f);
        PaymentAnalytics.setTextColorRes(textView2, R.color.passport_roundabout_text_secondary);
        PaymentAnalytics.setTextFont(textView2, R.font.ya_regular);
        PaymentAnalytics.setLineSpacing(textView2, DimensionsKt.sp(2));
        textView2.setEllipsize(TextUtils.TruncateAt.END);
        textView2.setSingleLine(true);
        Context context7 = textView2.getContext();
        int layoutDirection2 = context7.getResources().getConfiguration().getLayoutDirection();
        textView2.setGravity(16 | (layoutDirection2 == 1 ? 5 : 3));
        this.subtitle = textView2;
        Context context8 = this.ctx;
        View view4 = (View) BadgeViewFactory.instance.invoke(CommonUtilsKt.wrapWithTheme(0, context8), 0, 0);
        register(view4);
        TextView textView3 = (TextView) view4;
        textView3.setText(R.string.passport_plus_subscription);
        textView3.setTextSize(12.0f);
        // Each relative padding call rewrites one side and reads back the other three. So start
        // ends at 22 dp and end at 10 dp in the current layout direction.
        textView3.setPaddingRelative(DimensionsKt.dp(22), textView3.getPaddingTop(), textView3.getPaddingEnd(), textView3.getPaddingBottom());
        textView3.setPaddingRelative(textView3.getPaddingStart(), textView3.getPaddingTop(), DimensionsKt.dp(10), textView3.getPaddingBottom());
        // Top padding comes from raw density, not from dp(). Density 2.0 gives 6.4, truncated to 6
        // px, and density 3.0 gives 9.6, truncated to 9 px.
        textView3.setPadding(textView3.getPaddingLeft(), (int) (DimensionsKt.displayMetrics.density * 3.2f), textView3.getPaddingRight(), textView3.getPaddingBottom());
        PaymentAnalytics.setTextColorRes(textView3, R.color.passport_roundabout_text_primary);
        PaymentAnalytics.setTextFont(textView3, R.font.ya_regular);
        PaymentAnalytics.setLineSpacing(textView3, -DimensionsKt.getNegativeDp(1));
        // 8 is View.GONE, so the badge starts hidden and takes no space. Its background is still
        // prepared below.
        textView3.setVisibility(8);
        // The background drawable needs the final size, so wait for a layout pass if there was none yet
        if (!ViewCompat.isLaidOut(textView3) || textView3.isLayoutRequested()) {
            textView3.addOnLayoutChangeListener(new BackgroundOnLayoutListener());
        } else {
            Context context9 = textView3.getContext();
            textView3.setBackground(new PlusGradientDrawable(context9, textView3.getWidth(), textView3.getHeight()));
        }
        this.badge = textView3;
        Context context10 = this.ctx;
        View view5 = (View) SpaceViewFactory.instance.invoke(CommonUtilsKt.wrapWithTheme(0, context10), 0, 0);
        register(view5);
        this.spacer = (Space) view5;
    }

    /**
     * Styles the container passed in rather than this object: it becomes clickable, gets a ripple
     * background and clips to padding.
     */
    @Override
    public final void styleItem(DslConstraintLayout dslConstraintLayout) {
        dslConstraintLayout.setClickable(true);
        dslConstraintLayout.setBackgroundResource(R.drawable.passport_roundabout_ripple);
        dslConstraintLayout.setClipToPadding(true);
    }

    /**
     * Each block except the avatar's receives this row, so it can read the sibling field it
     * anchors to when invoked. All five fields are final and assigned in the constructor.
     */
    @Override
    public final void bindConstraints(ConstraintScope constraintScope) {
        AvatarConstraints avatarConstraints = new AvatarConstraints(constraintScope);
        constraintScope.bind(this.avatar, avatarConstraints);
        TitleConstraints titleConstraints = new TitleConstraints(constraintScope, this);
        constraintScope.bind(this.title, titleConstraints);
        SubtitleConstraints subtitleConstraints = new SubtitleConstraints(constraintScope, this);
        constraintScope.bind(this.subtitle, subtitleConstraints);
        BadgeConstraints badgeConstraints = new BadgeConstraints(constraintScope, this);
        constraintScope.bind(this.badge, badgeConstraints);
        SpacerConstraints spacerConstraints = new SpacerConstraints(constraintScope, this);
        constraintScope.bind(this.spacer, spacerConstraints);
    }
}
