/*
 * A clickable text span that opens its bank link's URL and then reports the outcome as an
 * analytics event. onClick builds a VIEW intent for the link's url and starts it through the
 * fragment's activity. It then finds the analytics component from the fragment and reports a
 * "sbp_challenger_bank_open" event whose result is "success" or "fail". updateDrawState keeps the
 * default link styling but removes the underline.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

public final class BankLinkSpan extends ClickableSpan {
    public final BankLink link;
    public final SbpChallengerFragment fragment;

    public BankLinkSpan(SbpChallengerFragment sbpChallengerFragment, BankLink bankLink) {
        this.fragment = sbpChallengerFragment;
        this.link = bankLink;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "textView");
        BankLink bankLink = this.link;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(bankLink.url));
        Fragment fragment = this.fragment;
        // The getClass call dereferences the fragment, so a null fragment throws here, before any
        // activity is started.
        fragment.getClass();
        // i works as a failure flag: it starts at 1 and is cleared right after the start attempt,
        // so it stays 1 only when startActivity throws ActivityNotFoundException.
        int i = 1;
        try {
            Context activity = fragment.getActivity();
            if (activity != null) {
                activity.startActivity(intent);
            }
            // This also runs when getActivity returns null and nothing is started, so that case is
            // reported as success.
            i = 0;
        } catch (ActivityNotFoundException unused) {
        }
        EventReporter reporter = ((ComponentContainer) ViewBindingUtils.findComponent(fragment)).getComponent().get(AnalyticsComponent.class).eventReporter();
        String memberId = bankLink.url;
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("selected_bank", new StringParamValue(memberId));
        // The result is "fail" when i is 1 and "success" when i is 0, and the same params map goes
        // in twice.
        EventParams eventParams = EventParamsFactory.create(i != 0 ? "fail" : "success", params, "result", params);
        EventIdState state = EventIds.state;
        // The shared event counter is advanced before the event is built, so each report carries a
        // new count together with the provider's value.
        state.count = Counters.increment(1, state.count);
        reporter.report(EventFactory.create(state.provider.value(), state.count, eventParams, "eventus_id", "sbp_challenger_bank_open", "sbp_challenger_bank_open", eventParams));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        super.updateDrawState(textPaint);
        // Turning the underline off after super.updateDrawState keeps the color and other settings
        // the base span applied.
        textPaint.setUnderlineText(false);
    }
}
