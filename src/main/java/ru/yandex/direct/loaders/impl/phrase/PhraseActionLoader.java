/*
 * Pauses or resumes one phrase through the REST API, then writes the new paused state to the local
 * phrase table. backgroundWork starts the result as false and sends resume for START or stop for
 * STOP. It throws on a missing response, an API error, or the first error or warning of the first
 * action result. It sets true only when exactly one action result came back. The Starter carries
 * the action and the phrase id through a Bundle.
 */
package ru.yandex.direct.loaders.impl.phrase;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.net.UnknownHostException;
import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.loaders.AbstractLoader;
import ru.yandex.direct.loaders.AbstractStarter;
import ru.yandex.direct.loaders.LoaderResult;
import ru.yandex.direct.loaders.OnLoadFinishedCallback;
import ru.yandex.direct.ui.fragment.phrase.PhraseAction;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.util.singletones.Utils;
import ru.yandex.direct.web.RestClient;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.response.BaseResponse;
import ru.yandex.direct.web.response.PhraseActionResponse;

public class PhraseActionLoader extends AbstractLoader<Boolean> {

	private final String clientLogin;
	private final Long mPhraseId;
	private final PhraseAction mAction;

	public PhraseActionLoader(Context context, PhraseAction action, Long phraseId) {
		super(context);
		mAction = action;
		mPhraseId = phraseId;
		// For agency accounts the request is made for the current client's login; otherwise the
		// login is null. The value is fixed when the loader is built.
		clientLogin = Configuration.get().isAgency() ? Configuration.get().getCurrentClient().login : null;
	}

	@Override
	public void backgroundWork(@NonNull LoaderResult<Boolean> result) throws UnknownHostException {
		// This default stays if the server returns an empty action list or more than one result.
		result.setData(false);
		BaseResponse<PhraseActionResponse.KeywordResponse> response = null;
		if (mAction == PhraseAction.START) {
			response = RestClient.getInstance().resumePhrase(clientLogin, mPhraseId);
		} else if (mAction == PhraseAction.STOP) {
			response = RestClient.getInstance().stopPhrase(clientLogin, mPhraseId);
		}
		// Any action other than START or STOP leaves the response null and fails here.
		Utils.throwIfTrue(response == null, "no response for " + mAction + " with mPhraseId: " + mPhraseId);
		ApiException.throwIfError(response);
		final List<PhraseActionResponse.KeywordActionResult> actionsResult = response.data.actionsResult;

		if (actionsResult.isEmpty()) {
			return;
		}

		// мы не можем позволить себе принимать решения по списку ошибок, при предупреждении кидаем первый. все.
		if (!Safe.isNullOrEmpty(actionsResult.get(0).errors)) {
			ApiException.throwException(actionsResult.get(0).errors.get(0));
		}
		// A warning also counts as a failure, so a warned action never reaches the database update
		// below.
		if (!Safe.isNullOrEmpty(actionsResult.get(0).warnings)) {
			ApiException.throwException(actionsResult.get(0).warnings.get(0));
		}
		if (actionsResult.size() == 1) {
			result.setData(true);
			// START means resume, so the stored paused flag becomes No, while STOP stores Yes.
			final YesNo status = mAction == PhraseAction.START ? YesNo.No : YesNo.Yes;
			DbHelper.get().getPhraseDao().setStatusPaused(mPhraseId, status);
		}
	}

	public static class Starter extends AbstractStarter<Boolean> {
		public static final int LOADER_ID = ID_GENERATOR.incrementAndGet();
		private static final String ARG_PHRASE_ID = "ARG_PHRASE_ID";
		private static final String ARG_PHRASE_ACTION = "ARG_PHRASE_ACTION";

		public Starter(Context context, LoaderManager loaderManager, OnLoadFinishedCallback<Boolean> callback) {
			super(context, loaderManager, callback);
		}

		@Override
		public int getLoaderId() {
			return LOADER_ID;
		}

		@NonNull
		@Override
		public Loader<LoaderResult<Boolean>> createLoader(@NonNull Bundle args) {
			// getLong returns 0 for a missing key; makeAction always sets it.
			Long phraseId = args.getLong(ARG_PHRASE_ID);
			PhraseAction action = (PhraseAction) args.getSerializable(ARG_PHRASE_ACTION);
			return new PhraseActionLoader(mContext, action, phraseId);
		}

		/**
		 * The action is stored as a Serializable and the id as a primitive long, so a null
		 * phraseId throws when it is unboxed.
		 */
		public void makeAction(PhraseAction action, Long phraseId) {
			Bundle args = new Bundle();
			args.putLong(ARG_PHRASE_ID, phraseId);
			args.putSerializable(ARG_PHRASE_ACTION, action);
			load(args);

		}
	}
}
