/*
 * Sets up the challenge screen of SbpChallengerFragment from a pair whose first element is a
 * PaymentMethod.SbpToken and whose second is an SbpChallengeInfo. The ordinal of the info's a
 * field picks the layout. Ordinal 0 shows the amount title and puts tappable link text in
 * actionView. Ordinal 1 shows the SMS title and subtitle, sets a click listener and starts
 * observing the view model's stateData. Any other ordinal changes nothing, and every branch
 * returns Unit as Kotlin function objects require.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.yandex.payment.sdk.core.data.PaymentMethod;
import com.yandex.payment.sdk.core.data.SbpChallengeInfo;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChallengeStateHandler extends Lambda implements Function1 {
    public final SbpChallengerFragment fragment;

    public ChallengeStateHandler(SbpChallengerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        TypedPair pair = (TypedPair) o;
        int ordinal = ((SbpChallengeInfo) pair.second).a.ordinal();
        SbpChallengerFragment fragment = this.fragment;
        if (ordinal != 0) {
            if (ordinal == 1) {
                SbpChallengeInfo info = (SbpChallengeInfo) pair.second;
                int i = SbpChallengerFragment.DEFAULT_FLAG;
                Resources.Theme theme = fragment.requireContext().getTheme();
                Intrinsics.checkNotNullExpressionValue(theme, "requireContext().theme");
                // Reads a boolean theme attribute, defaulting to true when it is absent, to choose
                // between the light and dark secondary text colors.
                int textColorRes = ThemeAttributes.getBoolean(theme, PaymentAttrs.paymentsdk_is_light_theme, true) ? PaymentColors.paymentsdk_textSecondaryLight : PaymentColors.paymentsdk_textSecondaryDark;
                int color = ContextCompat.getColor(fragment.requireContext(), textColorRes);
                int color2 = ContextCompat.getColor(fragment.requireContext(), PaymentColors.paymentsdk_highlightColor);
                WizardState state = (WizardState) fragment.getBinding();
                ClickDispatcher4 clickListener = new ClickDispatcher4(fragment, 3);
                state.actionView.setOnClickListener(clickListener);
                // ColorUpdater receives the highlight color first and the secondary text color
                // second.
                fragment.getViewModel().stateData.observe(fragment.getViewLifecycleOwner(), new FunctionObserver(
                        new ColorUpdater(fragment, color2, color)));
                // The info's g field is the only format argument of the SMS subtitle string.
                String text = fragment.requireContext().getString(PaymentStrings.paymentsdk_challenger_sms_subtitle, new Object[]{info.g});
                Intrinsics.checkNotNullExpressionValue(text, "requireContext().getStri\u2026nfo.maskedPhone\n        )");
                ((WizardState) fragment.getBinding()).titleView.setText(PaymentStrings.paymentsdk_challenger_sms_title);
                ((WizardState) fragment.getBinding()).subtitleView.setText(text);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        PaymentMethod.SbpToken token = (PaymentMethod.SbpToken) pair.first;
        int i2 = SbpChallengerFragment.DEFAULT_FLAG;
        ((WizardState) fragment.getBinding()).titleView.setText(PaymentStrings.paymentsdk_challenger_amount_title);
        // Only the default locale's language code is compared, so any Russian locale, such as
        // ru_RU or ru_KZ, takes token.d and every other language takes token.c. A null field
        // leaves the description empty.
        boolean areEqual = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "ru");
        String description = "";
        if (areEqual) {
            String description2 = token.d;
            if (description2 != null) {
                description = description2;
            }
        } else {
            String description3 = token.c;
            if (description3 != null) {
                description = description3;
            }
        }
        String scheme = token.b;
        if (scheme == null) {
            scheme = "";
        }
        LinkInfo linkInfo = new LinkInfo(description, scheme.concat("://"));
        String text2 = fragment.requireContext().getString(PaymentStrings.paymentsdk_challenger_amount_description);
        Intrinsics.checkNotNullExpressionValue(text2, "requireContext().getStri\u2026enger_amount_description)");
        // The text is the description string, a space, the link text and a trailing " -". The
        // image span is placed so that it ends at the end of this text.
        SpannableString spannable = new SpannableString(text2 + ' ' + linkInfo.link + " -");
        Drawable drawable = ResourcesCompat.getDrawable(fragment.getResources(), PaymentDrawables.paymentsdk_ic_link, fragment.requireContext().getTheme());
        DrawableSpan imageSpan = null;
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageSpan = new DrawableSpan(drawable);
        }
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        spannable.setSpan(imageSpan, StringUtils2.lastIndex(spannable), spannable.length(), 17);
        // The clickable span starts right after the description string, so it covers the space,
        // the link and the trailing icon. For a 20-character description it runs from index 20 to
        // the end. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannable.setSpan(new BankLinkSpan(fragment, linkInfo), text2.length(), spannable.length(), 33);
        WizardState state2 = (WizardState) fragment.getBinding();
        TextView.BufferType type = TextView.BufferType.SPANNABLE;
        state2.actionView.setText(spannable, type);
        // A LinkMovementMethod is what makes a TextView route taps to the clickable spans in its
        // text.
        state2.actionView.setMovementMethod(new LinkMovementMethod());
        return Unit.INSTANCE;
    }
}
