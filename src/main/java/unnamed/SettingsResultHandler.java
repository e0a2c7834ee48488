/*
 * Runs as a one-argument Kotlin Lambda whose input is cast to CardBindingApi.BindingSession. The
 * total comes from CommonUtilsKt.formatTotal, applied to the session's PaymentSettings and the
 * fragment's context, and the function returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.yandex.payment.sdk.core.data.PaymentSettings;

/**
 * Stores the formatted total for the session's settings in the fragment
 * and passes the session on to the fragment's callbacks.
 */
public final class SettingsResultHandler extends Lambda implements Function1
{
    public final SettingsFragment fragment;

    public SettingsResultHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        CardBindingApi.BindingSession it = (CardBindingApi.BindingSession) value;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        SettingsFragment fragment = this.fragment;
        PaymentSettings settings = it.getSettings();
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context, before totalText changes.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        fragment.totalText = CommonUtilsKt.formatTotal(context, settings);
        SettingsCallbacks callbacks = fragment.callbacks;
        // totalText is already set when an uninitialized callbacks field makes this throw.
        if (callbacks == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callbacks");
            throw null;
        }

        callbacks.onSession(it);
        return Unit.INSTANCE;
    }
}
