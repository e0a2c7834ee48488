/*
 * Builds an error panel as a constraint layout holding a logo image and five text rows: hint,
 * datetime, app id, details and device id. The constructor makes each child through its factory
 * with zero style values, adds it as a child, and styles it. applyConstraints later gives each
 * child a block that places the logo top-end, the hint beside it, and each further row under the
 * one before. decorate sets 16dp padding and a background. The constraint blocks read this
 * object's view fields, so they rely on the constructor having set them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.passport.R;

public final class ErrorSlab extends ConstraintScopeView {

    public final ImageView logoImage;
    public final TextView hintText;
    public final TextView datetimeText;
    public final TextView appIdText;
    public final TextView detailsText;
    public final TextView deviceIdText;

    public ErrorSlab(Activity activity) {
        super(activity);
        Context context = ctx;
        // Zero attribute and zero style resource take the unstyled branch of ImageViewFactory,
        // which returns an AppCompatImageView, so the ImageView cast below holds.
        View logoView = (View) ImageViewFactory.INSTANCE.invoke(ThemedContexts.wrap(0, context), 0, 0);

        addView(logoView);

        ImageView logoImage = (ImageView) logoView;
        logoImage.setImageResource(R.drawable.passport_error_slab_copy);

        this.logoImage = logoImage;

        int hintId = R.id.passport_error_slab_hint;
        HintTextViewFactory textViewFactory = HintTextViewFactory.INSTANCE;
        View hintView = (View) textViewFactory.invoke(ThemedContexts.wrap(0, context), 0, 0);

        // Text rows get their resource id before addView; the logo above is added without one.
        if (hintId != -1) hintView.setId(hintId);
        addView(hintView);

        TextView hintText = (TextView) hintView;
        hintText.setText(R.string.passport_error_slab_hint_text);
        // The one-argument setTextSize is in scaled pixels, so this is 14sp.
        hintText.setTextSize(14);
        PaymentAnalytics.setTextColorRes(hintText, R.color.passport_error_slab_text_secondary);
        PaymentAnalytics.setTextFont(hintText, R.font.ya_regular);
        PaymentAnalytics.setLineSpacing(hintText, DimensionUtils.dpAsFloat(1));
        this.hintText = hintText;

        int dateId = R.id.passport_error_slab_datetime;
        DatetimeTextViewFactory dateFactory = DatetimeTextViewFactory.INSTANCE;
        View dateView = (View) dateFactory.invoke(ThemedContexts.wrap(0, context), 0, 0);

        if (dateId != -1) dateView.setId(dateId);
        addView(dateView);

        TextView textView = (TextView) dateView;
        // The datetime, app id, details and device id rows take the shared style from
        // ErrorTextStyler.cache; only the details row adds limits on top of it.
        ErrorTextStyler.cache.applyStyle(textView);
        this.datetimeText = textView;

        int appId = R.id.passport_error_slab_app_id;
        AppIdTextViewFactory appFactory = AppIdTextViewFactory.INSTANCE;
        View appView = (View) appFactory.invoke(ThemedContexts.wrap(0, context), 0, 0);

        if (appId != -1) appView.setId(appId);
        addView(appView);

        TextView appTextView = (TextView) appView;
        ErrorTextStyler.cache.applyStyle(appTextView);
        this.appIdText = appTextView;

        int detailsId = R.id.passport_error_slab_details;
        DetailsTextViewFactory detailsFactory = DetailsTextViewFactory.INSTANCE;
        View detailsView = (View) detailsFactory.invoke(ThemedContexts.wrap(0, context), 0, 0);

        if (detailsId != -1) detailsView.setId(detailsId);
        addView(detailsView);

        TextView detailsTextView = (TextView) detailsView;
        ErrorTextStyler.cache.applyStyle(detailsTextView);
        // Details stop at three lines with an ellipsis at the end, which bounds how far they can
        // push the device id row down.
        detailsTextView.setMaxLines(3);
        detailsTextView.setEllipsize(TextUtils.TruncateAt.END);
        this.detailsText = detailsTextView;

        int deviceId = R.id.passport_error_slab_device_id;
        DeviceIdTextViewFactory deviceFactory = DeviceIdTextViewFactory.INSTANCE;
        View deviceView = (View) deviceFactory.invoke(ThemedContexts.wrap(0, context), 0, 0);

        if (deviceId != -1) deviceView.setId(deviceId);
        addView(deviceView);

        TextView deviceTextView = (TextView) deviceView;
        ErrorTextStyler.cache.applyStyle(deviceTextView);
        this.deviceIdText = deviceTextView;

    }

    @Override
    public final void applyConstraints(ConstraintScope scope) {
        // Blocks are added in stack order, from the logo down to the device id row, with each
        // row's block linking to the view above it.
        final ConstraintScope cs = scope;

        ImageConstraints imageConstraints = new ImageConstraints(cs);
        cs.constrain(logoImage, imageConstraints);

        HintConstraints hintConstraints = new HintConstraints(cs, this);
        cs.constrain(hintText, hintConstraints);

        DatetimeConstraints dateConstraints = new DatetimeConstraints(cs, this);
        cs.constrain(datetimeText, dateConstraints);

        AppIdConstraints appConstraints = new AppIdConstraints(cs, this);
        cs.constrain(appIdText, appConstraints);

        DetailsConstraints detailsConstraints = new DetailsConstraints(cs, this);
        cs.constrain(detailsText, detailsConstraints);

        DeviceIdConstraints deviceConstraints = new DeviceIdConstraints(cs, this);
        cs.constrain(deviceIdText, deviceConstraints);
    }

    @Override
    public final void decorate(DslConstraintLayout dslConstraintLayout) {
        DslConstraintLayout layout = dslConstraintLayout;
        // The same 16dp value pads all four sides of the layout.
        int padding = DimensionUtils.dp(16);
        layout.setPadding(padding, padding, padding, padding);

        int resId = R.drawable.passport_error_slab_details_background;
        layout.setBackgroundResource(resId);
    }
}
