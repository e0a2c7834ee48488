/*
 * Refreshes the current user's whole campaign list from the API and replaces the local campaign
 * table with it. For an agency, the request is limited to the current client's login; otherwise no
 * login list is sent. Along the way it counts campaigns whose moderation status is Yes and stores
 * that count in Configuration. Before the table is rewritten, last-view timestamps from the old
 * rows are copied onto the fresh campaigns, so the recent-campaigns list survives the replacement.
 */
package ru.yandex.direct.loaders.impl.campaign;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.AbstractDao;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.enums.YesNoNewPending;
import ru.yandex.direct.loaders.AbstractLoader;
import ru.yandex.direct.loaders.AbstractStarter;
import ru.yandex.direct.loaders.LoaderResult;
import ru.yandex.direct.loaders.OnLoadFinishedCallback;
import ru.yandex.direct.web.RestClient;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.response.BaseResponse;

public class UpdateCampaignLoader extends AbstractLoader<Void> {
    /**
     * These are read from Configuration once, when the loader is constructed, so a client switch
     * after that does not change which login this run requests.
     */
    private final ClientInfo currentClient = Configuration.get().getCurrentClient();
    private final boolean isAgency = Configuration.get().isAgency();

    public UpdateCampaignLoader(Context context) {
        super(context);
    }

    /**
     * Indexes the stored recently viewed campaigns by campaignId for lookup during the sync.
     */
    private LongSparseArray<ShortCampaignInfo> getRecentCampaignsFromDb() {
        List<ShortCampaignInfo> recentCampaigns = DbHelper.get().getCampaignDao().getLastViewedCampaigns();

        LongSparseArray<ShortCampaignInfo> recentCampaignsMap = new LongSparseArray<>();
        for (ShortCampaignInfo campaign : recentCampaigns) {
            recentCampaignsMap.append(campaign.campaignId, campaign);
        }
        return recentCampaignsMap;
    }

    /**
     * This must run before deleteThenInsert, while the old rows still exist. For example, if
     * campaign 42 was viewed earlier, its stored timestamp is copied onto the new campaign 42,
     * while campaigns absent from the recent list keep whatever the API object carries.
     */
    private void syncCampaignsLastViewTimestamp(List<ShortCampaignInfo> campaignForInsertInDb) {
        LongSparseArray<ShortCampaignInfo> recentCampaignsMap = getRecentCampaignsFromDb();

        for (ShortCampaignInfo campaign : campaignForInsertInDb) {
            ShortCampaignInfo recentCampaign = recentCampaignsMap.get(campaign.campaignId);
            if (recentCampaign != null) {
                campaign.lastViewTimestamp = recentCampaign.lastViewTimestamp;
            }
        }
    }

    @Override
    public void backgroundWork(@NonNull LoaderResult<Void> result) throws UnknownHostException {
        List<String> logins = isAgency ? Arrays.asList(currentClient.login) : null;
        BaseResponse<List<ShortCampaignInfo>> response = RestClient.getInstance().getCampaignsList(logins);

        ApiException.throwIfError(response);
        if (response.data != null) {
            int size = response.data.size();
            int activeCampaigns = 0;
            for (int i = 0; i < size; i++) {
                // For example, statuses Yes, No, Yes give an active count of 2.
                if (response.data.get(i).statusModerate == YesNoNewPending.Yes) {
                    activeCampaigns++;
                }
            }
            Configuration.get().setCampaignsCount(activeCampaigns);
        }

        AbstractDao<Long, ShortCampaignInfo> campaignDao = DbHelper.get().getCampaignDao();
        // A null list leaves both the campaign count and the table untouched.
        if (response.data != null) {
            syncCampaignsLastViewTimestamp(response.data);
            campaignDao.deleteThenInsert(response.data);
        }
    }

    public static class Starter extends AbstractStarter<Void> {
        public static final int LOADER_ID = ID_GENERATOR.incrementAndGet();

        @NonNull
        @Override
        public Loader<LoaderResult<Void>> createLoader(@NonNull Bundle args) {
            return new UpdateCampaignLoader(mContext);
        }

        @Override
        public int getLoaderId() {
            return LOADER_ID;
        }

        public Starter(Context context, LoaderManager loaderManager, OnLoadFinishedCallback<Void> callback) {
            super(context, loaderManager, callback);
        }

        public void updateCampaignForCurrentUser() {
            Bundle args = new Bundle();
            load(args);
        }
    }
}
