/*
 * Builds a constraint-laid-out screen with four children: a list, a close image, a slot and a
 * prompt text. The constructor creates each child through its function-object factory, using a
 * themed context and zero styles. It then adds the child to this view, configures it and keeps it
 * in a final field. applyConstraints later positions those same fields by handing one constraint
 * lambda per child to the given ConstraintScope. The list's lambda reads selectTextView and places
 * the list relative to that text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.avstaim.darkside.slab.SlotView;
import com.yandex.passport.R;

public final class RoundaboutView extends ConstraintScopeView {
    public final RecyclerView recyclerView;
    public final ImageView closeButton;
    public final SlotHolder slotView;
    public final TextView selectTextView;

    @Override
    public final void applyConstraints(ConstraintScope constraintScope) {
        Intrinsics.checkNotNullParameter(constraintScope, "<this>");
        CloseButtonConstraints closeButtonConstraints = new CloseButtonConstraints(constraintScope);
        // The children are constrained in the order close button, slot, text, list. Each lambda
        // adds its own connections to the same scope it was built with.
        constraintScope.constrain(closeButton, closeButtonConstraints);
        SlotConstraints slotConstraints = new SlotConstraints(constraintScope);
        SlotHolder slotHolder = slotView;
        Intrinsics.checkNotNullParameter(slotHolder, "<this>");
        // The slot is constrained through the view that SlotHolder wraps, not through the holder
        // itself.
        constraintScope.constrain(slotHolder.view, slotConstraints);
        TextConstraints textConstraints = new TextConstraints(constraintScope);
        constraintScope.constrain(selectTextView, textConstraints);
        RecyclerConstraints recyclerConstraints =
                new RecyclerConstraints(constraintScope, this);
        constraintScope.constrain(recyclerView, recyclerConstraints);
    }

    public RoundaboutView(Activity activity, RoundaboutAdapter roundaboutAdapter, FlagRepository flagsRepository) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(roundaboutAdapter, "roundaboutAdapter");
        Intrinsics.checkNotNullParameter(flagsRepository, "flagsRepository");
        RecyclerViewFactory recyclerViewFactory = RecyclerViewFactory.instance;
        Context context = this.context;
        Integer noStyle = 0;
        // With zero for both styles, RecyclerViewFactory takes its no-style chain and returns new
        // RecyclerView(themed context). The RecyclerView cast that follows relies on this.
        View rawRecyclerView = (View) recyclerViewFactory.invoke(CommonUtilsKt.wrapWithTheme(0, context), noStyle, noStyle);
        addView(rawRecyclerView);
        RecyclerView recyclerView = (RecyclerView) rawRecyclerView;
        recyclerView.setAdapter(roundaboutAdapter);
        // The layout manager is built from this view's context, not from the themed context the
        // RecyclerView was created with.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // RoundaboutDecoration is added only while BADGED_CAROUSEL is disabled. booleanValue()
        // throws NullPointerException if isEnabled returns null.
        if (!flagsRepository.isEnabled(FeatureFlags.BADGED_CAROUSEL).booleanValue()) {
            recyclerView.addItemDecoration(new RoundaboutDecoration(this.context));
        }
        this.recyclerView = recyclerView;
        CloseButtonViewFactory imageViewFactory = CloseButtonViewFactory.instance;
        Context closeButtonContext = this.context;
        // A zero-style call returns an AppCompatImageView, which the ImageView cast below accepts.
        View rawCloseButton = (View) imageViewFactory.invoke(CommonUtilsKt.wrapWithTheme(0, closeButtonContext), noStyle, noStyle);
        addView(rawCloseButton);
        ImageView imageView = (ImageView) rawCloseButton;
        int stringResId = R.string.passport_roundabout_close_button_description;
        Context imageContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(imageContext, "context");
        // The content description is resolved through the image view's own context, so its
        // resources supply the string.
        String string = imageContext.getResources().getString(stringResId);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(stringResId)");
        imageView.setContentDescription(string);
        imageView.setImageResource(R.drawable.passport_roundabout_close);
        imageView.setBackgroundResource(R.drawable.passport_roundabout_ripple_unbound);
        this.closeButton = imageView;
        SlotViewFactory slotViewFactory = SlotViewFactory.instance;
        Context slotContext = this.context;
        // With no styles, SlotViewFactory has no SlotView branch and returns what
        // ViewFallbackFactory.createDefault builds. The SlotView cast that follows depends on that
        // result.
        View rawSlotView = (View) slotViewFactory.invoke(CommonUtilsKt.wrapWithTheme(0, slotContext), noStyle, noStyle);
        addView(rawSlotView);
        SlotView slotView = (SlotView) rawSlotView;
        this.slotView = new SlotHolder(slotView);
        TextViewFactory textViewFactory = TextViewFactory.instance;
        Context textContext = this.context;
        // A zero-style call yields an AppCompatTextView, a TextView subclass, which satisfies the
        // cast below.
        View rawTextView = (View) textViewFactory.invoke(CommonUtilsKt.wrapWithTheme(0, textContext), noStyle, noStyle);
        addView(rawTextView);
        TextView textView = (TextView) rawTextView;
        textView.setText(R.string.passport_accounts_select_text_to_enter);
        textView.setTextSize(16.0f);
        PaymentAnalytics.setTextColorRes(textView, R.color.passport_roundabout_text_primary);
        PaymentAnalytics.setTextFont(textView, R.font.ya_regular);
        PaymentAnalytics.setLineSpacing(textView, DimensionsKt.floatDp(1));
        // 17 is Gravity.CENTER, which centres the text horizontally and vertically.
        textView.setGravity(17);
        int horizontalPadding = DimensionsKt.dp(24);
        // Only the left and right padding are set, both to dp(24); the existing top and bottom
        // padding are read back and kept.
        textView.setPadding(horizontalPadding, textView.getPaddingTop(), horizontalPadding, textView.getPaddingBottom());
        this.selectTextView = textView;
    }
}
