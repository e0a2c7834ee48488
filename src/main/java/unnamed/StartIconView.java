/*
 * Builds the leading part of a text input layout: a horizontal row with an optional checkable
 * start icon followed by an optional prefix text, both configured from the layout's styled
 * attributes. Setting the icon drawable decides whether the icon is shown. Showing or hiding it
 * refreshes the prefix padding and the row's visibility. The prefix padding follows the edit
 * text's padding and is recomputed on every measure pass. The row is hidden when neither the icon
 * nor the prefix should show.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The only constructor takes the input layout and attributes rather than the standard view
 * constructor arguments, so that lint check is suppressed.
 */
@SuppressLint("ViewConstructor")
public final class StartIconView extends LinearLayout {
    public final AppCompatTextView prefixTextView;

    public final CheckableImageButton startIconView;

    public final TextInputLayout inputLayout;

    /**
     * Cleared in the constructor and whenever the icon drawable is set to null.
     */
    public View.OnLongClickListener startIconLongClickListener;

    public ColorStateList startIconTintList;

    public PorterDuff.Mode startIconTintMode;

    /**
     * An empty prefix is stored as null, so visibility checks need only a null test.
     */
    @Nullable
    public CharSequence prefixText;
    /**
     * When true, the prefix text is hidden even if set; only updateVisibility reads it here.
     */
    public boolean expanded;

    public StartIconView(TextInputLayout inputLayout, TintTypedArray array) {
        super(inputLayout.getContext());
        this.inputLayout = inputLayout;
        // The row starts GONE and is shown only by updateVisibility once an icon or prefix is
        // present.
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START)
        );

        // Inflated without attaching, so the layout file supplies its layout params. It is added
        // with addView at the end, before the prefix, so the icon sits at the start.
        startIconView =
                (CheckableImageButton)
                        LayoutInflater.from(getContext())
                                .inflate(Layouts.design_text_input_start_icon, this, false);

        prefixTextView = new AppCompatTextView(getContext());

        // With a large font scale, the icon's end margin is set to 0.
        if (MaterialResources.isLargeFontScale(getContext())) {
            MarginLayoutParamsCompat.setMarginEnd((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams(), 0);
        }

        // Clear the start icon's click and long click listeners.
        View.OnLongClickListener longClickListener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        IconHelper.setIconClickable(startIconView, longClickListener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        IconHelper.setIconClickable(startIconView, null);
        // Tint list and mode are read before the drawable, so applyIconTint in
        // setStartIconDrawable already sees them.
        if (array.hasValue(Styleables.TextInputLayout_startIconTint)) {
            startIconTintList = MaterialResources.getColorStateList(getContext(), array, Styleables.TextInputLayout_startIconTint);
        }
        if (array.hasValue(Styleables.TextInputLayout_startIconTintMode)) {
            startIconTintMode =
                    ViewUtils.parseTintMode(array.getInt(Styleables.TextInputLayout_startIconTintMode, -1), null);
        }

        if (array.hasValue(Styleables.TextInputLayout_startIconDrawable)) {
            setStartIconDrawable(array.getDrawable(Styleables.TextInputLayout_startIconDrawable));
            if (array.hasValue(Styleables.TextInputLayout_startIconContentDescription)) {
                CharSequence contentDescription =
                        array.getText(Styleables.TextInputLayout_startIconContentDescription);
                // The content description is only replaced when it is a different object from the
                // current one.
                if (startIconView.getContentDescription() != contentDescription) {
                    startIconView.setContentDescription(contentDescription);
                }
            }
            // Checkable defaults to true when the attribute is absent, and is set only when a
            // drawable attribute exists.
            startIconView.setCheckable(array.getBoolean(Styleables.TextInputLayout_startIconCheckable, true));
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(Ids.textinput_prefix_text);
        prefixTextView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A polite live region makes accessibility services announce prefix text changes.
        ViewCompat.setAccessibilityLiveRegion(
                prefixTextView, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);
        // A resource id of 0 is passed when no prefix text appearance attribute is given.
        TextViewCompat.setTextAppearance(
                prefixTextView, array.getResourceId(Styleables.TextInputLayout_prefixTextAppearance, 0));
        if (array.hasValue(Styleables.TextInputLayout_prefixTextColor)) {
            prefixTextView.setTextColor(array.getColorStateList(Styleables.TextInputLayout_prefixTextColor));
        }
        CharSequence prefixText = array.getText(Styleables.TextInputLayout_prefixText);
        // The text view still receives the raw text, but an empty prefix is stored as null, which
        // keeps the prefix view hidden.
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        prefixTextView.setText(prefixText);
        updateVisibility();

        addView(startIconView);
        addView(prefixTextView);
    }

    /**
     * A non-null drawable is tinted and shown, and its drawable state is refreshed against the
     * input layout. Null hides the icon and removes both listeners and any content description.
     */
    public final void setStartIconDrawable(@Nullable Drawable drawable) {
        startIconView.setImageDrawable(drawable);
        if (drawable != null) {
            IconHelper.applyIconTint(
                    inputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            IconHelper.refreshIconDrawableState(inputLayout, startIconView, startIconTintList);
        } else {
            setStartIconVisible(false);
            View.OnLongClickListener longClickListener = startIconLongClickListener;
            startIconView.setOnClickListener(null);
            IconHelper.setIconClickable(startIconView, longClickListener);
            startIconLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            IconHelper.setIconClickable(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Acts only on a real change, so repeated calls with the same value skip the padding and
        // visibility work.
        if ((startIconView.getVisibility() == View.VISIBLE) != visible) {
            startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    /**
     * Does nothing while inputLayout.e is null. Otherwise the start padding is 0 when the icon
     * shows, or the edit text's start padding when it doesn't. Top and bottom copy the edit text's
     * compound padding, and the end padding is the prefix-to-text dimension.
     */
    public final void updatePrefixPadding() {
        TextView editText = inputLayout.e;
        if (editText == null) {
            return;
        }
        ViewCompat.setPaddingRelative(
                prefixTextView,
                startIconView.getVisibility() == View.VISIBLE
                        ? 0
                        : ViewCompat.getPaddingStart(editText),
                editText.getCompoundPaddingTop(),
                getContext().getResources().getDimensionPixelSize(Dimens.material_input_text_to_prefix_suffix_padding),
                editText.getCompoundPaddingBottom());
    }

    /**
     * The row shows when the icon is visible or the prefix is set and not expanded. For example,
     * with no icon, prefix "$" and expanded true, the whole row is GONE.
     */
    public final void updateVisibility() {
        boolean startIconVisible = startIconView.getVisibility() == View.VISIBLE;
        boolean prefixTextVisible = prefixText != null && !expanded;
        setVisibility(startIconVisible || prefixTextVisible ? VISIBLE : GONE);
        prefixTextView.setVisibility(prefixTextVisible ? VISIBLE : GONE);
        inputLayout.o();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ensure the prefix text has same padding as EditText.
        updatePrefixPadding();
    }
}
