/*
 * Builds the standard error-handling chain: analytics reporting, then logging, then
 * payment-specific messages, then the catch-all default mapping. The Context is used only for its
 * Resources.
 */
package ru.yandex.direct.newui.error;

import android.content.Context;

import androidx.annotation.NonNull;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.newui.error.resolution.AnalyticsResolution;
import ru.yandex.direct.newui.error.resolution.DefaultResolution;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.newui.error.resolution.LoggingResolution;
import ru.yandex.direct.newui.error.resolution.PaymentResolution;

public class ErrorResolutionModule {
    @NonNull
    public ErrorResolution provideDefaultErrorResolution(@NonNull Context context,
                                                         @NonNull DirectAppAnalytics analytics,
                                                         @NonNull PassportInteractor passportInteractor) {
        // Each after() puts its argument in front, so resolve runs Analytics, Logging, Payment,
        // then Default; the first two always pass the error on, and Default resolves everything
        // left.
        return new DefaultResolution()
                .after(new PaymentResolution(passportInteractor, context.getResources()))
                .after(new LoggingResolution())
                .after(new AnalyticsResolution(analytics));
    }
}
