/*
 * Collects the texts, listeners and cancel flags of a warning dialog, which create() then turns
 * into a shown AppCompatDialog. The fields are public and mutable. Callers set them, directly or
 * through setMessage and setPositiveButton, before calling create; text changes made later do not
 * reach views already filled in. The layout, by default passport_warning_dialog, must contain the
 * title, message and both button ids that create looks up.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import com.yandex.passport.R;

public final class WarningDialogBuilder {

    @NonNull
    public final Context context;
    /**
     * Layout inflated by create; a custom layout needs the same view ids.
     */
    public final int layoutResId;

    @Nullable
    public CharSequence title;
    @Nullable
    public String message;
    @Nullable
    public CharSequence positiveText;
    @Nullable
    public CharSequence negativeText;

    @Nullable
    public DialogInterface.OnClickListener positiveListener;
    @Nullable
    public DialogInterface.OnClickListener negativeListener;
    @Nullable
    public DialogInterface.OnCancelListener onCancelListener;

    /**
     * Both flags default to true, so the dialog can be dismissed with back or by touching outside
     * unless a caller turns them off.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;

    public WarningDialogBuilder(@NonNull final Context context) {
        this(context, R.layout.passport_warning_dialog);
    }

    public WarningDialogBuilder(@NonNull final Context context,
                                final int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    /**
     * Resolves the string resource at call time, so message holds a plain String.
     */
    @NonNull
    public final void setMessage(@StringRes final int messageResId) {
        this.message = context.getString(messageResId);
    }

    @NonNull
    public final AppCompatDialog create() {
        // Each create call builds and shows a new dialog.
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.setOnCancelListener(onCancelListener);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setContentView(layoutResId);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The window's current attributes are copied, widened to full width, and written back
        // after show().
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.show();
        dialog.getWindow().setAttributes(params);

        final TextView textDialogTitle = dialog.findViewById(R.id.text_dialog_title);
        final TextView textDialogMessage = dialog.findViewById(R.id.text_dialog_message);
        final Button positiveButton = dialog.findViewById(R.id.button_dialog_positive);
        final Button negativeButton = dialog.findViewById(R.id.button_dialog_negative);
        final FrameLayout warningDialogContent = dialog.findViewById(R.id.warning_dialog_content);

        // Both button listeners receive this builder and the dialog.
        positiveButton.setOnClickListener(new PositiveClickListener(this, dialog));
        negativeButton.setOnClickListener(new DialogActionListener(0, this, dialog));

        // TextUtils.isEmpty treats null and empty alike, so an unset title or button text hides
        // that view. The message view is shown even when message is null.
        textDialogTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        textDialogTitle.setText(title);

        textDialogMessage.setVisibility(View.VISIBLE);
        textDialogMessage.setText(message);

        positiveButton.setVisibility(TextUtils.isEmpty(positiveText) ? View.GONE : View.VISIBLE);
        positiveButton.setText(positiveText);

        negativeButton.setVisibility(TextUtils.isEmpty(negativeText) ? View.GONE : View.VISIBLE);
        negativeButton.setText(negativeText);

        return dialog;
    }

    /**
     * getText keeps any styling in the resource, unlike the getString call in setMessage.
     */
    @NonNull
    public final void setPositiveButton(@StringRes final int stringResId,
                                        @Nullable final DialogInterface.OnClickListener listener) {
        positiveText = context.getText(stringResId);
        positiveListener = listener;
    }
}
