/*
 * Looks up the confirmation screen's views in an inflated layout root and keeps them; the code
 * input and message text must exist, while the scroll content, phone code layout and SMS button
 * may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.yandex.passport.R;
import com.yandex.passport.internal.widget.ConfirmationCodeInput;

public final class ConfirmationViews {
   public final ConfirmationCodeInput codeInput;
   public final TextView messageText;
   public final View scrollContent;
   public final TextInputLayout phoneCodeLayout;
   public final Button useSmsButton;

   public ConfirmationViews(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      View codeInputView = view.findViewById(R.id.input_phone_code);
      // Intrinsics.checkNotNull throws if the layout lacks this view, so construction fails at
      // once instead of on first use.
      Intrinsics.checkNotNull(codeInputView);
      this.codeInput = (ConfirmationCodeInput)codeInputView;
      View messageView = view.findViewById(R.id.text_message);
      Intrinsics.checkNotNull(messageView);
      this.messageText = (TextView)messageView;
      this.scrollContent = view.findViewById(R.id.scroll_view_content);
      TextInputLayout layout = (TextInputLayout)view.findViewById(R.id.layout_phone_code);
      if (layout != null) {
         AppCompatTextView prefixText = (AppCompatTextView)layout.findViewById(com.google.android.material.R.id.textinput_prefix_text);
         if (prefixText != null) {
            // The TextInputLayout's prefix text is made WRAP_CONTENT wide and MATCH_PARENT tall
            // with Gravity.CENTER (17), so it spans the field height with its text centered.
            prefixText.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
            prefixText.setGravity(17);
         }
      }

      this.phoneCodeLayout = layout;
      this.useSmsButton = (Button)view.findViewById(R.id.button_use_sms);
   }
}
