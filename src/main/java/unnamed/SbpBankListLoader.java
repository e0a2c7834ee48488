/*
 * Loads the SBP bank list from the backend and keeps it in memory, so that calls after the first
 * success are answered from the cache.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SbpBankListLoader {
    /**
     * Null until a request succeeds; BankCacheUpdater sets it, and from then on loadBanks skips
     * both the network and the analytics event.
     */
    public List<SbpBank> cachedBanks;
    public final SbpBackendApi backendApi;
    public final RequestDecorator reporter;

    public SbpBankListLoader(SbpBackendApi nspkBackendApi, RequestDecorator eventReporter) {
        Intrinsics.checkNotNullParameter(nspkBackendApi, "nspkBackendApi");
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        this.backendApi = nspkBackendApi;
        this.reporter = eventReporter;
    }

    public final Task<List<SbpBank>> loadBanks() {
        List<SbpBank> list = this.cachedBanks;
        if (list != null) {
            // Calls made while the first request is still pending still see null here and start
            // requests of their own.
            return Results.success(list);
        }
        SbpBankListRequest sbpBankListRequest = new SbpBankListRequest();
        AnalyticsEvent2 analyticsEventCreate = AnalyticsEvents.create("sbp_bank_load_list");
        SbpBackendApi api = this.backendApi;
        RequestRetryPolicy noRetry = RequestRetryPolicy.noRetry;

        // Stores the loaded bank list in the cache and passes it on.
        final class BankCacheUpdater extends Lambda implements Function1 {
            public BankCacheUpdater() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                SbpBankListResponse response = (SbpBankListResponse) o;
                Intrinsics.checkNotNullParameter(response, "response");
                // The assignment's value is the list itself, so the mapped task yields exactly
                // what was cached.
                return SbpBankListLoader.this.cachedBanks = response.banks;
            }
        }
        Task task = api.client.execute(sbpBankListRequest, SbpBankListParser.INSTANCE, noRetry).map(new BankCacheUpdater());
        // Only network loads are wrapped with the sbp_bank_load_list event; answers from the cache
        // report nothing.
        return this.reporter.decorate(analyticsEventCreate, task);
    }
}
