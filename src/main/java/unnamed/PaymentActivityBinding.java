/*
 * View binding for the payment activity layout: inflate builds the layout without a parent,
 * confirms each required child view by ID, and keeps the ones used later as fields. If any lookup
 * fails it throws a NullPointerException naming the missing resource, so a layout change that
 * drops or renames one of these views fails at inflation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.payment.sdk.ui.view.payment.PaymentButtonView;

public final class PaymentActivityBinding
implements ViewBinding {
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final PaymentButtonView payButton;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameter order is footer text, root, container layout, content layout, pay button, which
     * differs from field order; callers must pass them positionally as inflate does.
     */
    public PaymentActivityBinding(@NonNull TextView textView, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull PaymentButtonView paymentButtonView) {
        this.rootView = constraintLayout;
        this.containerLayout = constraintLayout2;
        this.footerText = textView;
        this.payButton = paymentButtonView;
        this.contentLayout = constraintLayout3;
    }

    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(ResourceLayouts.paymentsdk_activity_payment, null, false);
        // n always holds the ID of the lookup in progress, so on any failure the message names the
        // first view that was not found.
        int n = ResourceIds3.close_area;
        // close_area, content_layout, exit_fragment_container, fragment_container and
        // webview_fragment are only checked for presence and are not stored.
        if (ViewBindings.findChildViewById(view, n) != null) {
            n = ResourceIds3.container_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, n);
            if (constraintLayout != null) {
                n = ResourceIds3.content_layout;
                if ((LinearLayout)ViewBindings.findChildViewById(view, n) != null) {
                    n = ResourceIds3.exit_fragment_container;
                    if ((FrameLayout)ViewBindings.findChildViewById(view, n) != null) {
                        n = ResourceIds3.footer_text;
                        TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
                        if (textView != null) {
                            n = ResourceIds3.fragment_container;
                            if ((FrameLayout)ViewBindings.findChildViewById(view, n) != null) {
                                n = ResourceIds3.pay_button;
                                PaymentButtonView paymentButtonView = (PaymentButtonView)ViewBindings.findChildViewById(view, n);
                                if (paymentButtonView != null) {
                                    // The inflated root must be a ConstraintLayout, otherwise this
                                    // cast throws ClassCastException.
                                    ConstraintLayout rootLayout = (ConstraintLayout)view;
                                    n = ResourceIds3.webview_fragment;
                                    if ((FrameLayout)ViewBindings.findChildViewById(view, n) != null) {
                                        return new PaymentActivityBinding(textView, rootLayout, constraintLayout, rootLayout, paymentButtonView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if footer_text is absent, n still holds that ID and its full resource name
        // follows the message prefix.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
