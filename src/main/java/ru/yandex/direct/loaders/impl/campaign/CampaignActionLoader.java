/*
 * Runs one user action on a single campaign in the background and reports whether the server
 * accepted it. The Starter packs the action and campaign id into a Bundle, createLoader unpacks
 * them into a new loader, and backgroundWork sends the matching analytics event and API request.
 * On a success code of 1 it fetches that campaign again and writes it to the local campaign table,
 * so the database reflects the new state. The Boolean result starts false and becomes true only on
 * that success code.
 */
package ru.yandex.direct.loaders.impl.campaign;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.net.UnknownHostException;

import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.loaders.AbstractLoader;
import ru.yandex.direct.loaders.AbstractStarter;
import ru.yandex.direct.loaders.LoaderResult;
import ru.yandex.direct.loaders.OnLoadFinishedCallback;
import ru.yandex.direct.ui.fragment.campaign.CampaignAction;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.singletones.Utils;
import ru.yandex.direct.web.RestClient;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.response.BaseResponse;
import ru.yandex.direct.web.response.GetCampaignsListResponse;

/**
 * Загрузчик, который производит действия над одной кампанией: {@link CampaignAction}.
 */
public class CampaignActionLoader extends AbstractLoader<Boolean> {
	/**
	 * The chosen action and target campaign are set once in the constructor and read only by
	 * backgroundWork.
	 */
	private CampaignAction mAction;
	private Long mCampaignId;

	public CampaignActionLoader(Context context, CampaignAction action,
			Long campaignId) {
		super(context);
		this.mAction = action;
		this.mCampaignId = campaignId;
	}

	@Override
	public void backgroundWork(@NonNull LoaderResult<Boolean> result) throws UnknownHostException {
		BaseResponse<Integer> response = null;
		// This default result is kept when the server answers with any value other than 1.
		result.setData(false);

		switch (mAction) {
		case START:
			AnalyticsEvents.sendAnalyticsEvent("m:startCampaign");
			response = RestClient.getInstance().resumeCampaign(mCampaignId);
			break;
		case STOP:
			AnalyticsEvents.sendAnalyticsEvent("m:stopCampaign");
			response = RestClient.getInstance().stopCampaign(mCampaignId);
			break;
		case UNARCHIVE:
			AnalyticsEvents.sendAnalyticsEvent("m:unzipCampaign");
			response = RestClient.getInstance().unArchiveCampaign(mCampaignId);
			break;
		// Both importance cases share one request. The stored campaign is loaded from the
		// database, its isImportant flag is set to match the action, and the whole object is sent.
		// If no row exists for the id, response stays null.
		case MARK_AS_IMPORTANT:
		case UNMARK_AS_IMPORTANT:
			AnalyticsEvents.sendAnalyticsEvent(mAction == CampaignAction.MARK_AS_IMPORTANT ? "Make campaign important"
					: "Make campaign not important");
			ShortCampaignInfo campaign = DbHelper.get().getCampaignDao().getById(mCampaignId);

			if (campaign != null) {
				campaign.isImportant = (mAction == CampaignAction.MARK_AS_IMPORTANT);
				response = RestClient.getInstance().updateCampaignImportance(campaign);
			}
			break;
		}

		// Any path that reaches here without a response, such as the missing database row above,
		// is caught by this check before response is dereferenced.
		Utils.throwIfTrue(response == null, "no response for " + mAction + " with mCampaignId: " + mCampaignId);

		ApiException.throwIfError(response);
		if (response.data == 1) {
			result.setData(true);
			//после успешной операции надо обновить запись в бд
			//ставим фильтр в апи по id кампании, ожидаем получить в ответе список из 1 элемента
			GetCampaignsListResponse campaignsList = RestClient.getInstance().getCampaign(mCampaignId);
			//если ошибка - кидаем эксепшен
			ApiException.throwIfError(campaignsList);
			// The refresh filters by campaign id, so exactly one element is expected. Zero or
			// several elements raise UnexpectedNumberOfCampaignsException after result was already
			// set to true.
			if (campaignsList.data.size() == 1) {
				//нашли нужную кампанию - обновляем в бд
				ShortCampaignInfo s = campaignsList.data.get(0);
				DbHelper.get().getCampaignDao().updateCampaign(s);
			} else {
				throw new UnexpectedNumberOfCampaignsException(campaignsList);
			}
		}
	}

	public static class Starter extends AbstractStarter<Boolean> {
		private static final String ARG_CAMPAIGN_ID = "ARG_CAMPAIGN_ID";
		private static final String ARG_CAMPAIGN_ACTION = "ARG_CAMPAIGN_ACTION";
		public static final int LOADER_ID = ID_GENERATOR.incrementAndGet();

		@Override
		public int getLoaderId() {
			return LOADER_ID;
		}

		@NonNull
		@Override
		public Loader<LoaderResult<Boolean>> createLoader(@NonNull Bundle args) {
			Long campaignId = args.getLong(ARG_CAMPAIGN_ID);
			CampaignAction action = (CampaignAction) args.getSerializable(ARG_CAMPAIGN_ACTION);

			return new CampaignActionLoader(mContext, action, campaignId);
		}

		public Starter(Context context, LoaderManager loaderManager, OnLoadFinishedCallback<Boolean> callback) {
			super(context, loaderManager, callback);
		}

		public void makeAction(CampaignAction action, Long campaignId) {
			Bundle args = new Bundle();
			args.putLong(ARG_CAMPAIGN_ID, campaignId);
			args.putSerializable(ARG_CAMPAIGN_ACTION, action);

			load(args);
		}
	}
}
