/*
 * View binding for a payment form layout. inflate inflates the layout without attaching it to the
 * parent, looks up twelve child views by id, and builds the binding only if all of them are
 * present. The root must be a LinearLayout, and getRoot returns it. The fields are typed
 * references for the caller to use after inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.payment.sdk.ui.view.HeaderView;
import com.yandex.payment.sdk.ui.view.PersonalInfoView;
import com.yandex.payment.sdk.ui.view.ProgressResultView;

public final class SdkPaymentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout cardInputContainer;

    @NonNull
    public final TextView charityLabel;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final ImageView paymethodBackButton;

    @NonNull
    public final TextView paymethodTitle;

    @NonNull
    public final ImageView personalInfoBackButton;

    @NonNull
    public final TextView personalInfoTitle;

    @NonNull
    public final PersonalInfoView personalInfoView;

    @NonNull
    public final ProgressResultView progressResultView;

    @NonNull
    public final CheckBox saveCheckbox;

    /**
     * Looked up last, so if only this view is missing, the error names scroll_view.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Arguments are assigned by position, in the same order inflate finds the views. Swapping two
     * parameters of the same type, such as the three TextViews or the two ImageView back buttons,
     * would still compile but bind the wrong view.
     */
    public SdkPaymentBinding(@NonNull LinearLayout rootLayout2, @NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout, @NonNull HeaderView headerView2, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull ImageView imageView2, @NonNull TextView textView3, @NonNull PersonalInfoView personalInfoView2, @NonNull ProgressResultView progressResultView2, @NonNull CheckBox checkBox, @NonNull ScrollView scrollView2) {
        this.rootLayout = rootLayout2;
        this.cardInputContainer = frameLayout;
        this.charityLabel = textView;
        this.contentLayout = constraintLayout;
        this.headerView = headerView2;
        this.paymethodBackButton = imageView;
        this.paymethodTitle = textView2;
        this.personalInfoBackButton = imageView2;
        this.personalInfoTitle = textView3;
        this.personalInfoView = personalInfoView2;
        this.progressResultView = progressResultView2;
        this.saveCheckbox = checkBox;
        this.scrollView = scrollView2;
    }

    @NonNull
    public static SdkPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and may be null; the caller
        // adds getRoot() to a container itself.
        View rootView = inflater.inflate(LayoutIds.paymentsdk_fragment_new_bind, parent, false);
        // Holds the id of the view being looked up, so a missing one is reported by name
        int id = ResourceIds3.card_input_container;
        // findChildViewById searches the root's descendants. Each lookup sits inside the previous
        // one's success check, so the first missing view ends the chain while id still holds that
        // view's id.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
            id = ResourceIds3.charity_label;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                // The root itself serves as the LinearLayout, and it is cast only after the first
                // two lookups. A wrong root type therefore throws ClassCastException rather than
                // the missing-view error.
                LinearLayout linearLayout = (LinearLayout) rootView;
                id = ResourceIds3.content_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout != null) {
                    id = ResourceIds3.header_view;
                    HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(rootView, id);
                    if (headerView != null) {
                        id = ResourceIds3.paymethod_back_button;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView != null) {
                            id = ResourceIds3.paymethod_title;
                            TextView paymethodTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (paymethodTitle != null) {
                                id = ResourceIds3.personal_info_back_button;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageView2 != null) {
                                    id = ResourceIds3.personal_info_title;
                                    TextView personalInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (personalInfoTitle != null) {
                                        id = ResourceIds3.personal_info_view;
                                        PersonalInfoView personalInfoView = (PersonalInfoView) ViewBindings.findChildViewById(rootView, id);
                                        if (personalInfoView != null) {
                                            id = ResourceIds3.progress_result_view;
                                            ProgressResultView progressResultView = (ProgressResultView) ViewBindings.findChildViewById(rootView, id);
                                            if (progressResultView != null) {
                                                id = ResourceIds3.save_checkbox;
                                                CheckBox saveCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                                                if (saveCheckbox != null) {
                                                    id = ResourceIds3.scroll_view;
                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                    if (scrollView != null) {
                                                        // Reached only when all twelve lookups succeed.
                                                        return new SdkPaymentBinding(linearLayout, frameLayout, textView, constraintLayout, headerView, imageView, paymethodTitle, imageView2, personalInfoTitle, personalInfoView, progressResultView, saveCheckbox, scrollView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if header_view is absent, id was last set to ResourceIds3.header_view, so the
        // message names that resource. getResourceName itself throws if the id has no resource
        // entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Required by ViewBinding; returns the LinearLayout that inflate created.
        return this.rootLayout;
    }
}
