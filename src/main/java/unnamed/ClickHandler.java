/*
 * Dispatches one click listener between two actions chosen by id. Case 0 treats first as a
 * PaymentFragment and second as a FrontendClient, and opens the client's URL in a viewing
 * activity. Every other id treats first as a DateRangeSelectorAdapter.ViewHolder and second as a
 * DateRangeItem, and hands the click to bindItemClick. Because of the casts, callers must pair
 * each id with matching object types, or onClick throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ru.yandex.direct.domain.daterange.DateRangeItem;
import ru.yandex.direct.ui.adapter.DateRangeSelectorAdapter;

public final class ClickHandler implements View.OnClickListener {
    public final int id;
    public final Object first;
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                PaymentFragment paymentFragment = (PaymentFragment) obj2;
                FrontendClient frontendClient = (FrontendClient) obj;
                String str = PaymentFragment.TAG;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                Intrinsics.checkNotNullParameter(frontendClient, "$frontendClient");
                Activity requireActivity = paymentFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The URL is read from the client's url provider at click time rather than when
                // the listener is built.
                String url = frontendClient.urlProvider.getUrl();
                Intrinsics.checkNotNullParameter(url, "url");
                // Builds an ACTION_VIEW intent for the parsed URL, so the system picks which
                // activity shows it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.addFlags(268435456);
                requireActivity.startActivity(intent);
                return;
            default:
                DateRangeSelectorAdapter.ViewHolder.bindItemClick((DateRangeSelectorAdapter.ViewHolder) obj2, (DateRangeItem) obj, view);
                return;
        }
    }

    /**
     * Arguments are id, first, second; swapping first and second breaks the casts in onClick.
     */
    public ClickHandler(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }
}
