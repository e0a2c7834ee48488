/*
 * View binding for the paymentsdk_fragment_select layout. inflate creates the layout without
 * attaching it to the parent, then looks up seven required child views by id. It stores them,
 * together with the root LinearLayout, in a new binding. The lookups run in a fixed order and stop
 * at the first missing view, whose resource name goes into a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.payment.sdk.ui.view.HeaderView;
import com.yandex.payment.sdk.ui.view.PersonalInfoView;
import com.yandex.payment.sdk.ui.view.ProgressResultView;

public final class SelectFragmentBinding implements ViewBinding {
    /**
     * This is the inflated layout's root itself; every other field is a descendant found by id.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final TextView paymethodTitle;

    @NonNull
    public final TextView personalInfoTitle;

    @NonNull
    public final PersonalInfoView personalInfoView;

    @NonNull
    public final ProgressResultView progressResultView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Stores the views as given, without checks; inflate calls this only after every lookup has
     * returned non-null.
     */
    public SelectFragmentBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull HeaderView headerView,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull PersonalInfoView personalInfoView,
            @NonNull ProgressResultView progressResultView,
            @NonNull RecyclerView recyclerView,
            @NonNull NestedScrollView nestedScrollView) {
        super();
        this.root = linearLayout;
        this.headerView = headerView;
        this.paymethodTitle = textView;
        this.personalInfoTitle = textView2;
        this.personalInfoView = personalInfoView;
        this.progressResultView = progressResultView;
        this.recyclerView = recyclerView;
        this.scrollView = nestedScrollView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static SelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // index always holds the id of the lookup in progress, so after a failed lookup it
        // identifies the missing view for the message below.
        int index;
        // With attachToParent set to false, parent only supplies layout params and the returned
        // view is not yet added to it.
        View inflatedView = inflater.inflate(ResourceLayouts.paymentsdk_fragment_select, parent, false);
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) inflatedView;
        index = ResourceIds3.header_view;
        // findChildViewById returns null when no view with this id exists in the inflated
        // hierarchy.
        HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(inflatedView, index);
        if (headerView != null) {
            index = ResourceIds3.paymethod_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflatedView, index);
            if (textView != null) {
                index = ResourceIds3.personal_info_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflatedView, index);
                if (textView2 != null) {
                    index = ResourceIds3.personal_info_view;
                    PersonalInfoView personalInfoView = (PersonalInfoView) ViewBindings.findChildViewById(inflatedView, index);
                    if (personalInfoView != null) {
                        index = ResourceIds3.progress_result_view;
                        ProgressResultView progressResultView = (ProgressResultView) ViewBindings.findChildViewById(inflatedView, index);
                        if (progressResultView != null) {
                            index = ResourceIds3.recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflatedView, index);
                            if (recyclerView != null) {
                                index = ResourceIds3.scroll_view;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflatedView, index);
                                if (nestedScrollView != null) {
                                    // Reached only when all seven lookups have succeeded.
                                    return new SelectFragmentBinding(linearLayout, headerView, textView, textView2, personalInfoView, progressResultView, recyclerView, nestedScrollView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the recycler view is missing, for example, index is recycler_view and the message
        // ends with that id's full resource name.
        String resourceName = inflatedView.getResources().getResourceName(index);
        String missingViewMessage = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(missingViewMessage);
    }
}
