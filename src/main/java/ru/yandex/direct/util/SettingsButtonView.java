/*
 * A settings row made of a title, a hint and a divider, inflated from a layout into this
 * RelativeLayout. init inflates and binds the child views before applying XML attributes, since
 * the setters write into the bound views. The attributes set the title, hint, horizontal padding,
 * background and divider visibility; without an AttributeSet, none of them are applied.
 */
package ru.yandex.direct.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.yandex.direct.R;

public class SettingsButtonView extends RelativeLayout {

    @BindView(R.id.settings_button_title)
    TextView mTitle;
    @BindView(R.id.settings_button_hint)
    TextView mHint;
    @BindView(R.id.settings_button_divider)
    View mDivider;

    public SettingsButtonView(Context context) {
        super(context);

        // With no attributes, the title and hint stay as the layout defines them, and no padding
        // or background is set here.
        init(null);
    }

    public SettingsButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public SettingsButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);
    }

    // Индексы соответствуют атрибутам R.styleable.SettingsButtonView
    private void applyAttributes(@NonNull TypedArray attributes) {
        setTitle(attributes.getString(7));
        setHint(attributes.getString(5));
        // Left and right padding fall back to dimen_16dp; top and bottom are always set to 0.
        setPadding(
                (int) attributes.getDimension(
                        1,
                        getResources().getDimension(R.dimen.dimen_16dp)),
                0,
                (int) attributes.getDimension(
                        2,
                        getResources().getDimension(R.dimen.dimen_16dp)),
                0);
        // A missing background drawable is replaced by selector_light.
        Drawable background = attributes.getDrawable(0);
        ViewCompat.setBackground(
                this,
                background == null
                        ? ResourcesCompat.getDrawable(getResources(), R.drawable.selector_light, null)
                        : background
        );
        // The divider is shown unless the attribute is false; INVISIBLE keeps its space when
        // hidden.
        boolean showDivider = attributes.getBoolean(6, true);
        mDivider.setVisibility(showDivider ? View.VISIBLE : View.INVISIBLE);

    }

    private void init(@Nullable AttributeSet attrs) {
        View.inflate(getContext(), R.layout.view_settings_button, this);
        ButterKnife.bind(this);

        if (attrs == null) {
            return;
        }

        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.SettingsButtonView,
                0, 0
        );

        // Recycling in finally releases the TypedArray even if applying an attribute throws.
        try {
            applyAttributes(attributes);
        } finally {
            attributes.recycle();
        }
    }

    public void setHint(@Nullable CharSequence hint) {
        mHint.setText(hint);
    }

    public void setTitle(@Nullable CharSequence title) {
        mTitle.setText(title);
    }
}
