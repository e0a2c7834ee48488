/*
 * Runs up to three bid updates on the loader's background thread, choosing them by which of three
 * optional inputs the Starter put in the argument bundle. Context bids for audience targets are
 * updated first, by blocking on an RxJava Completable. Automatic price setting runs next, then the
 * manual price update. When the server reports a count of 1, the manual update also writes the new
 * prices to the local phrase table and sets the result to true. Any API error raises ApiException
 * and stops the steps after it.
 */
package ru.yandex.direct.loaders.impl.pricemaster;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.net.UnknownHostException;

import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.audiencetargets.AudienceTargetsBidsSet;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.interactor.audiencetargets.AudienceTargetsInteractor;
import ru.yandex.direct.loaders.AbstractLoader;
import ru.yandex.direct.loaders.AbstractStarter;
import ru.yandex.direct.loaders.LoaderResult;
import ru.yandex.direct.loaders.OnLoadFinishedCallback;
import ru.yandex.direct.web.RestClient;
import ru.yandex.direct.web.api5.request.BidsSet;
import ru.yandex.direct.web.api5.request.BidsSetAuto;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.response.BaseResponse;

import io.reactivex.Completable;
import io.reactivex.internal.observers.BlockingMultiObserver;

/**
 * Loader for api operation saving or updating kwds, ads price (and context bid, if audience targets were passed)
 */
public class PriceMasterLoader extends AbstractLoader<Boolean> {
    @Nullable
    private final BidsSetAuto bidsSetAuto;
    @Nullable
    private final BidsSet bidsSet;
    @Nullable
    private final AudienceTargetsBidsSet audienceTargetsBidsSet;
    @NonNull
    private final AudienceTargetsInteractor interactor;

    private PriceMasterLoader(@NonNull final Context context, @Nullable final BidsSetAuto bidsSetAuto,
                              @Nullable final BidsSet bidsSet,
                              @Nullable AudienceTargetsBidsSet audienceTargetsBidsSet) {
        super(context);
        this.audienceTargetsBidsSet = audienceTargetsBidsSet;
        this.bidsSetAuto = bidsSetAuto;
        this.bidsSet = bidsSet;
        // Each loader instance takes the interactor from the application injector when it is
        // constructed.
        this.interactor = YandexDirectApp.getInjector().get(InteractorComponent.class).getAudienceTargetsInteractor();
    }

    @Override
    public void backgroundWork(@NonNull final LoaderResult<Boolean> result) throws UnknownHostException {
        // The null checks let one run do any mix of the three updates, always in this order:
        // context bids, auto price, manual prices.
        if (audienceTargetsBidsSet != null) {
            Long campaignId = audienceTargetsBidsSet.getCampaignId();
            Long adGroupId = audienceTargetsBidsSet.getAdGroupId();
            FundsAmount bid = audienceTargetsBidsSet.getBid();
            Completable updateRequest = interactor.updateContextBids(campaignId, adGroupId, bid);
            // Block until the context bids update completes
            BlockingMultiObserver waiter = new BlockingMultiObserver<>();
            updateRequest.subscribe(waiter);
            // BlockingMultiObserver rethrows a failure from the Completable here, so a failed
            // context-bid update stops the auto and manual steps.
            waiter.blockingGet();
        }
        if (bidsSetAuto != null) {
            // A call whose response carries an error throws, so the manual update below does not
            // run.
            ApiException.throwIfError(RestClient.getInstance().setAutoPrice(bidsSetAuto));
        }

        if (bidsSet != null) {
            BaseResponse<Integer> response = RestClient.getInstance().updatePrices(bidsSet);
            ApiException.throwIfError(response);

            // Only this branch sets result data. The local database is changed only after the
            // server reports exactly one update, so local prices follow confirmed server state.
            if (response.data == 1) {
                DbHelper.get().getPhraseDao().updatePrices(bidsSet);
                result.setData(true);
            }
        }
    }

    public static class Starter extends AbstractStarter<Boolean> {
        /**
         * Set once, when the class is initialised, from the shared ID_GENERATOR, so this Starter's
         * loader gets its own id among the starters that draw from that generator.
         */
        public static final int LOADER_ID = ID_GENERATOR.incrementAndGet();
        @NonNull
        private static final String ARG_BIDS_SET_AUTO = "ARG_BIDS_SET_AUTO";
        @NonNull
        private static final String ARG_BIDS_SET = "ARG_BIDS_SET";
        @NonNull
        private static final String ARG_TARGETS_BIDS_SET = "ARG_TARGETS_BIDS_SET";

        @NonNull
        @Override
        public Loader<LoaderResult<Boolean>> createLoader(@NonNull final Bundle args) {
            final AudienceTargetsBidsSet audienceTargetsBidsSet = args.getParcelable(ARG_TARGETS_BIDS_SET);
            // A key that is missing from the bundle yields null, and the cast lets null through,
            // so absent inputs become null fields.
            final BidsSetAuto bidsSetAuto = (BidsSetAuto) args.getSerializable(ARG_BIDS_SET_AUTO);
            final BidsSet bidsSet = (BidsSet) args.getSerializable(ARG_BIDS_SET);

            // Rejects a bundle with nothing to do. For example, calling updatePrices(null, null)
            // puts two nulls, so this throws IllegalStateException.
            if (audienceTargetsBidsSet == null && bidsSetAuto == null && bidsSet == null) {
                throw new IllegalStateException("One of the arguments for " +
                        PriceMasterLoader.class.getSimpleName() + " must be non-null.");
            }
            return new PriceMasterLoader(mContext, bidsSetAuto, bidsSet, audienceTargetsBidsSet);
        }

        @Override
        public int getLoaderId() {
            return LOADER_ID;
        }

        /**
         * Puts only the auto-price set in the bundle, so only the auto step runs.
         */
        public void setAutoPrice(@NonNull final BidsSetAuto bidsSetAuto) {
            final Bundle args = new Bundle();
            args.putSerializable(ARG_BIDS_SET_AUTO, bidsSetAuto);
            load(args);
        }

        /**
         * Either argument may be null, but not both, or createLoader throws.
         */
        public void updatePrices(@Nullable final BidsSet bidsSet,
                                 @Nullable final AudienceTargetsBidsSet audienceTargetsBidsSet) {
            final Bundle args = new Bundle();
            args.putSerializable(ARG_BIDS_SET, bidsSet);
            args.putParcelable(ARG_TARGETS_BIDS_SET, audienceTargetsBidsSet);
            load(args);
        }

        public Starter(@NonNull final Context context, @NonNull final LoaderManager loaderManager,
                       @NonNull final OnLoadFinishedCallback<Boolean> callback) {
            super(context, loaderManager, callback);
        }
    }

}
