/*
 * Holds the views of a card entry form: card number, expiration date and CVN inputs, a brand icon,
 * a title, and top and bottom spacers. Callers reach each view through a field instead of
 * searching the hierarchy, and getRoot returns the outer view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yandex.payment.sdk.ui.view.card.CardNumberInput;
import com.yandex.payment.sdk.ui.view.card.CvnInput;
import com.yandex.payment.sdk.ui.view.card.ExpirationDateInput;

public final class PaymentCardFormBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final CardNumberInput cardNumberInput;
    @NonNull
    public final Space topSpace;
    @NonNull
    public final ImageView cardBrandIcon;
    @NonNull
    public final CvnInput cvnInput;
    @NonNull
    public final TextView title;
    @NonNull
    public final ExpirationDateInput expirationDateInput;
    @NonNull
    public final Space bottomSpace;

    public PaymentCardFormBinding(@NonNull View view, @NonNull CardNumberInput cardNumberInput, @NonNull Space space, @NonNull Space space2, @NonNull ImageView imageView, @NonNull CvnInput cvnInput, @NonNull TextView textView, @NonNull ExpirationDateInput expirationDateInput, @NonNull Space space3) {
        this.root = view;
        this.cardNumberInput = cardNumberInput;
        this.topSpace = space;
        this.cardBrandIcon = imageView;
        this.cvnInput = cvnInput;
        this.title = textView;
        this.expirationDateInput = expirationDateInput;
        this.bottomSpace = space3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
