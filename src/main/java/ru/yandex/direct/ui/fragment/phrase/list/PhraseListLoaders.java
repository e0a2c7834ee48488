/*
 * Loads keyword phrase lists for a campaign, a group, or an explicit set of phrase ids. Three
 * loader starters share the context and LoaderManager, and their callbacks send results to the
 * listener T, which supplies the search query and receives loading-state, error and data
 * notifications. When no phrase ids were given, a server update finishes by reloading the matching
 * phrases from the local database. An action on one phrase reloads from the database when it
 * reports true. Every public request is ignored while the update or action loader is running.
 */
package ru.yandex.direct.ui.fragment.phrase.list;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.loaders.AbstractStarter;
import ru.yandex.direct.loaders.FragmentLoaders;
import ru.yandex.direct.loaders.OnLoadFinishedCallback;
import ru.yandex.direct.loaders.SimpleOnLoadFinishedCallback;
import ru.yandex.direct.loaders.impl.phrase.PhraseActionLoader;
import ru.yandex.direct.loaders.impl.phrase.PhraseListElementFromDbLoader;
import ru.yandex.direct.loaders.impl.phrase.UpdatePhraseLoader;
import ru.yandex.direct.ui.callback.GetSearchQueryCallback;
import ru.yandex.direct.ui.callback.ListLoader;
import ru.yandex.direct.ui.callback.LoadingStateCallback;
import ru.yandex.direct.ui.callback.OnDataLoadedListener;
import ru.yandex.direct.ui.fragment.phrase.PhraseAction;

/**
 * T must be all three callback roles at once: it supplies the search query, shows loading state
 * and errors, and receives the loaded phrase list.
 */
public class PhraseListLoaders<T extends GetSearchQueryCallback & LoadingStateCallback & OnDataLoadedListener<List<ShortBannerPhraseInfo>>>
        extends FragmentLoaders<T> implements ListLoader {

    private final Long mCampaignId;
    /**
     * Filled from the constructor's bannerId argument; when non-null it takes precedence over
     * mCampaignId in both the database and the server paths.
     */
    private final Long mGroupId;
    private final String mCurrency;
    /**
     * Null means every phrase of the campaign or group; a non-null list narrows both the database
     * search and the campaign-level server update to these ids.
     */
    private final ArrayList<Long> mPhraseIds;

    private final UpdatePhraseLoader.Starter mUpdateLoader;
    private final PhraseListElementFromDbLoader.Starter mFromDbLoader;
    private final PhraseActionLoader.Starter mPhraseActionLoader;

    public PhraseListLoaders(Long campaignId, Long bannerId, ArrayList<Long> phraseIds, String currency,
                             Context context, LoaderManager manager, T callbackListener) {
        super(context, manager, callbackListener);
        mCampaignId = campaignId;
        mGroupId = bannerId;
        mCurrency = currency;
        mPhraseIds = phraseIds;

        // Each starter gets a callback built by this instance, so all results come back through
        // mCallback.
        mUpdateLoader = new UpdatePhraseLoader.Starter(context, manager, createOnUpdateCallback());
        mFromDbLoader = new PhraseListElementFromDbLoader.Starter(context, manager, createOnLoadFromDbCallback());
        mPhraseActionLoader = new PhraseActionLoader.Starter(context, manager, createOnActionCallback());
    }

    /**
     * The query is read from the listener at call time, so the current search text is used; a
     * group search wins over a campaign search, and mPhraseIds is passed as is, possibly null.
     */
    private void fromDb() {
        if (mGroupId != null) {
            mFromDbLoader.searchBannerPhrasesLike(mCallback.getSearchQuery(),
                    mGroupId, mPhraseIds);
        } else if (mCampaignId != null) {
            mFromDbLoader.searchCampaignPhrasesLike(mCallback.getSearchQuery(),
                    mCampaignId, mPhraseIds);
        } else {
            throw new IllegalStateException("There should be campaign or banner");
        }
    }

    @Override
    public void loadFromDb() {
        // isLoading does not consult mFromDbLoader, so a database load already in progress does
        // not block another one; only a running update or action does.
        if (!isLoading()) {
            fromDb();
        }
    }

    public void makeAction(final PhraseAction type, final Long phraseId) {
        if (!isLoading()) {
            // Actions pass true as the first flag and updates pass false; each completion callback
            // clears the state with the same first flag.
            mCallback.indicateLoadingState(true, true);
            mPhraseActionLoader.makeAction(type, phraseId);
        }
    }

    @Override
    public void updateFromServer() {
        if (!isLoading()) {
            mCallback.indicateLoadingState(false, true);
            // A group update ignores mPhraseIds and may receive a null campaign id. With only a
            // campaign, a non-null id list selects the targeted update and a null list updates the
            // whole campaign.
            if (mGroupId != null) {
                mUpdateLoader.updateGroupPhrases(mCampaignId, mGroupId);
            } else if (mCampaignId != null) {
                if (mPhraseIds != null) {
                    mUpdateLoader.updatePhrases(mCampaignId, mPhraseIds);
                } else {
                    mUpdateLoader.updateCampaignPhrases(mCampaignId);
                }
            } else {
                throw new IllegalStateException("There should be campaign, banner or phrases");
            }
        }
    }

    private OnLoadFinishedCallback<Boolean> createOnActionCallback() {
        return new OnLoadFinishedCallback<Boolean>() {
            @Override
            public void onSuccess(@Nullable Boolean result) {
                // Success first reports ERROR with no message and code 0, the same call the update
                // callback makes on success.
                mCallback.onLoadingError(LoadingStateCallback.ErrorType.ERROR, null, 0);
                // A null or false result skips the reload, so the list stays as it was.
                if (result != null && result) {
                    fromDb();
                }
            }

            @Override
            public void onDone() {
                // Ends the loading state that makeAction started with the flag true.
                mCallback.indicateLoadingState(true, false);
            }

            @Override
            public void onError(int errorCode, @Nullable String message) {
                mCallback.onLoadingError(LoadingStateCallback.ErrorType.ERROR, message, errorCode);
            }
        };
    }

    private OnLoadFinishedCallback<List<ShortBannerPhraseInfo>> createOnLoadFromDbCallback() {
        return new SimpleOnLoadFinishedCallback<List<ShortBannerPhraseInfo>>() {
            @Override
            public void onSuccess(@Nullable List<ShortBannerPhraseInfo> result) {
                // Database results go to the listener unchanged. loadFromDb never set a loading
                // state, so onDone below has nothing to reset.
                mCallback.onLoadedData(result);
            }

            @Override
            public void onDone() {
            }

            @Override
            public void onError(int errorCode, @Nullable String message) {
                // Database failures are reported as WARNING, while server and action failures use
                // ERROR.
                mCallback.onLoadingError(LoadingStateCallback.ErrorType.WARNING, message, errorCode);
            }
        };
    }

    private OnLoadFinishedCallback<List<ShortBannerPhraseInfo>> createOnUpdateCallback() {
        return new SimpleOnLoadFinishedCallback<List<ShortBannerPhraseInfo>>() {
            @Override
            public void onSuccess(@Nullable List<ShortBannerPhraseInfo> result) {
                mCallback.onLoadingError(LoadingStateCallback.ErrorType.ERROR, null, 0);
                // With explicit phrase ids the server result is shown directly. Without them, the
                // list comes from the database reload in onDone.
                if (mPhraseIds != null) {
                    mCallback.onLoadedData(result);
                }
            }

            @Override
            public void onDone() {
                mCallback.indicateLoadingState(false, false);
                // Runs in onDone, so the reload picks up whatever the update stored.
                if (mPhraseIds == null) {
                    fromDb();
                }
            }

            @Override
            public void onError(int errorCode, @Nullable String message) {
                mCallback.onLoadingError(LoadingStateCallback.ErrorType.ERROR, message, errorCode);
            }
        };
    }

    @Override
    public boolean isLoading() {
        // Only the update and action loaders count as busy; the database loader is left out.
        return AbstractStarter.isAnyRunning(mLoaderManager, mUpdateLoader, mPhraseActionLoader);
    }

    @Override
    public boolean isModalLoading() {
        // Loading here never blocks the screen modally.
        return false;
    }
}
