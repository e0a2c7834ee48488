/*
 * Loads campaigns from the Direct API v5 and sends campaign actions and updates through it. Every
 * call runs synchronously through Retrofit's execute(), so callers must already be off the main
 * thread. fetch times only the network call with the perf recorder, validates the response and
 * maps each returned item into a ShortCampaignInfo. The public resume, suspend, unarchive and
 * update methods route through two private helpers. These report success as a non-empty validated
 * action result. @SneakyThrows lets checked exceptions such as an I/O failure escape undeclared.
 */
package ru.yandex.direct.repository.campaigns;

import lombok.SneakyThrows;
import ru.yandex.direct.web.api5.campaign.CampaignGetItem;
import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.repository.base.DirectApiRemoteRepository;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;
import ru.yandex.direct.web.api5.request.BaseAction;
import ru.yandex.direct.web.api5.request.BaseGet;
import ru.yandex.direct.web.api5.request.BaseUpdate;
import ru.yandex.direct.web.api5.request.CampaignUpdateParams;
import ru.yandex.direct.web.api5.result.BaseArrayResult;
import ru.yandex.direct.web.api5.result.CollectionGetItem;


public class CampaignsRemoteRepository extends DirectApiRemoteRepository<CampaignsQuery,
        List<ShortCampaignInfo>> {

    @NonNull
    private final PerfRecorder perfRecorder;

    public CampaignsRemoteRepository(@NonNull ApiInstanceHolder<IDirectApi5> api, @NonNull PerfRecorder perfRecorder) {
        super(api);
        this.perfRecorder = perfRecorder;
    }

    @SneakyThrows
    @Override
    @NonNull
    public List<ShortCampaignInfo> fetch(@NonNull CampaignsQuery query) {
        final PerfMetric perfMetric = PerfMetric.NETWORK.loading(query);
        final Response<BaseArrayResult<CampaignGetItem>> response;
        // The try/finally ends the metric even if execute() throws, so begin and end stay paired.
        // Validation and mapping below fall outside the timing.
        perfRecorder.begin(perfMetric);
        try {
            response = getApi().getCampaigns(BaseGet.from(query.toApiParams())).execute();
        } finally {
            perfRecorder.end(perfMetric);
        }

        CollectionGetItem<CampaignGetItem> result = validateResponse(response).getResult();

        // A response with no result object turns into an empty list rather than an error.
        if (result == null) {
            return Collections.emptyList();
        }

        // The main result items are converted one to one, so the output keeps their order and
        // count.
        return CollectionUtils.map(result.getMainResult(), ShortCampaignInfo::new);
    }

    @SneakyThrows
    private boolean performAction(long campaignId, @NonNull BaseAction.Action action) {
        // The action is posted to the "campaigns" endpoint for a single id. The method returns
        // true when the validated result list is non-empty and false when it is empty.
        return !validateActionResponse(getApi()
                .action("campaigns", BaseAction.from(action, campaignId))
                .execute())
                .isEmpty();
    }

    @SneakyThrows
    private boolean updateCampaign(@NonNull CampaignUpdateParams params) {
        // Uses the same success rule as performAction: a non-empty validated result list means
        // true.
        return !validateActionResponse(getApi()
                .updateCampaigns(BaseUpdate.from(params))
                .execute())
                .isEmpty();
    }

    public boolean resume(long campaignId) {
        return performAction(campaignId, BaseAction.Action.RESUME);
    }

    public boolean suspend(long campaignId) {
        return performAction(campaignId, BaseAction.Action.SUSPEND);
    }

    public boolean unarchive(long campaignId) {
        return performAction(campaignId, BaseAction.Action.UNARCHIVE);
    }

    public boolean updateDailyBudget(@NonNull ShortCampaignInfo info) {
        // The update parameters are derived from the given info by
        // CampaignUpdateParams.forDailyBudget.
        return updateCampaign(CampaignUpdateParams.forDailyBudget(info));
    }

    public boolean updateImportance(@NonNull ShortCampaignInfo info) {
        // Works like updateDailyBudget, but the parameters come from
        // CampaignUpdateParams.forImportance.
        return updateCampaign(CampaignUpdateParams.forImportance(info));
    }
}
