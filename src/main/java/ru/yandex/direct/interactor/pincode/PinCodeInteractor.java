/*
 * Manages an app pin code that is stored inside the account data of every account in the default
 * environment, and exposes its reads and writes as RxJava streams. A read returns the first
 * non-null pin code found across the account list. A write fetches that list when subscribed and
 * updates each account in parallel on the I/O scheduler. A disabled pin code is written as null,
 * so disabling and saving a disabled code end the same way. The hard reset chains logout, account
 * removal and clearing, each step starting only after the previous one completes.
 */
package ru.yandex.direct.interactor.pincode;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.Filter;

import java.util.List;
import java.util.concurrent.Callable;

import ru.yandex.direct.domain.DirectAppPinCode;
import ru.yandex.direct.interactor.auth.PassportInteractor;

import unnamed.Account;
import unnamed.AccountDataSource;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.Completable;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.functions.ObjectHelper;
import unnamed.DefaultAccountDataSource;
import io.reactivex.internal.operators.maybe.MaybeFilterSingle;
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.internal.operators.flowable.FlowableFlattenIterable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableIgnoreElementsCompletable;
import io.reactivex.internal.operators.parallel.ParallelJoin;
import io.reactivex.internal.operators.parallel.ParallelMap;
import io.reactivex.internal.operators.parallel.ParallelRunOn;
import io.reactivex.internal.operators.parallel.ParallelFromPublisher;
import unnamed.PassportEnvironments;
import unnamed.PassportException;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public class PinCodeInteractor {
    private final @NonNull AccountDataSource mPassportApi;
    private final @NonNull PassportInteractor mPassportInteractor;
    /**
     * Runs the pin code read and the whole hard reset chain.
     */
    private final @NonNull Scheduler mComputationScheduler;
    /**
     * Runs each per-account pin code update inside stashPinCode.
     */
    private final @NonNull Scheduler mIoScheduler;

    public PinCodeInteractor(@NonNull AccountDataSource passportApi, @NonNull PassportInteractor passportInteractor, @NonNull Scheduler computationScheduler, @NonNull Scheduler ioScheduler) {
        mIoScheduler = ioScheduler;
        mPassportApi = passportApi;
        mPassportInteractor = passportInteractor;
        mComputationScheduler = computationScheduler;
    }

    @WorkerThread
    private @NonNull List<Account> getAllAccounts() {
        // Passes the default environment constant to the filter builder and queries the data
        // source with the result; the query blocks the calling thread, hence the worker-thread
        // annotation.
        Filter.a builder = new Filter.a();
        builder.e(PassportEnvironments.DEFAULT);
        Filter filter = builder.a();
        return mPassportApi.getAccounts(filter);
    }

    /**
     * Writes the pin code, which may be null, into the account's info by uid and returns the same
     * account so it can serve as the mapping step in stashPinCode.
     */
    private Account setAccountPinCode(String pinCode, Account account) {
        mPassportApi.updateAccountInfo(account.getUid(), pinCode);
        return account;
    }

    @Nullable
    @WorkerThread
    private String getStashedPinCode() {
        // Scans accounts in list order and returns the first non-null code, so for codes null, X,
        // Y it returns X; an empty list or all-null codes give null.
        for (Account acc : getAllAccounts()) {
            String pinCode = acc.getPinCodeData().getPinCode();
            if(pinCode != null)
                return pinCode;
        }
        return null;
    }

    @SuppressLint("CheckResult")
    private void removeAmAccounts() {
        // A PassportException while fetching the token leaves it null, so that account is skipped
        // instead of aborting the loop over the rest.
        for (Account account : getAllAccounts()) {
            ClientToken token = null;
            try {
                token = mPassportApi.getClientToken(account.getUid());
            } catch (PassportException ignore) {
            }
            // Removes the account through its fetched token, then passes the account's uid to the
            // data source's handle method.
            if(token != null) {
                mPassportApi.removeAccount(token.a);
                ((DefaultAccountDataSource) mPassportApi).handle(account.getUid());
            }
            try {
                mPassportApi.getClientToken(account.getUid());
            } catch (PassportException ignore) {
            }
        }
    }

    /**
     * Returns the list unchanged; it only gives the raw-typed flattening lambda in stashPinCode an
     * Iterable to return.
     */
    private static Iterable asIterable(List list) {
        return list;
    }

    /**
     * Stash the pin code in all accounts.
     * If pinCode is null, stash it anyway.
     */
    private @NonNull @WorkerThread Completable stashPinCode(@Nullable String pinCode) {
        // Nothing runs until subscription; then the account list is fetched once on the
        // subscribing thread and flattened into single accounts for the parallel stage.
        int bufferSize = Flowable.bufferSize();
        FlowableFromCallable accountsFlowable = new FlowableFromCallable<>(this::getAllAccounts);
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        FlowableFlattenIterable accountFlowable =
                new FlowableFlattenIterable<>(accountsFlowable, list -> asIterable((List) list), bufferSize);
        // One rail per available processor; with 8 processors and 3 accounts, 8 rails exist and at
        // most 3 of them receive an account.
        int parallelism = Runtime.getRuntime().availableProcessors();
        ObjectHelper.verifyPositive(parallelism, "parallelism");
        ObjectHelper.verifyPositive(bufferSize, "prefetch");
        ParallelFromPublisher parallelFlowable = new ParallelFromPublisher<>(accountFlowable, parallelism, bufferSize);
        Scheduler ioScheduler = mIoScheduler;
        if (ioScheduler == null) {
            throw new NullPointerException("scheduler");
        }
        ObjectHelper.verifyPositive(bufferSize, "prefetch");
        ParallelRunOn runOnFlowable = new ParallelRunOn<>(parallelFlowable, ioScheduler, bufferSize);
        ParallelMap mapFlowable =
                new ParallelMap<>(runOnFlowable, acc -> this.setAccountPinCode(pinCode, (Account) acc));
        ObjectHelper.verifyPositive(bufferSize, "prefetch");
        // Merges the rails back into one stream with delayErrors false, so the first failed update
        // ends the whole write with that error; the order of updates across accounts is not fixed.
        ParallelJoin sequentialFlowable = new ParallelJoin<>(mapFlowable, bufferSize, false);
        // Drops the returned accounts and completes once every account has been updated; with no
        // accounts it completes at once.
        return new FlowableIgnoreElementsCompletable<>(sequentialFlowable);
    }

    public @NonNull Single<DirectAppPinCode> getPinCode() {
        // The stored code is read at subscription on the computation scheduler, and a null result
        // is passed to fromString as is.
        Callable<DirectAppPinCode> pinCodeCallable = () -> DirectAppPinCode.fromString(getStashedPinCode());
        return new SingleFromCallable<>(pinCodeCallable)
                .subscribeOn(mComputationScheduler);
    }

    public @NonNull Completable disablePinCode() {
        return stashPinCode(null);
    }

    public @NonNull Completable hardResetPinCode() {
        // Each andThen step subscribes only after the previous one completes, so accounts are
        // listed for removal after logout and clearing touches only accounts that remain; an error
        // in any step skips the later ones.
        return mPassportInteractor.performLogout()
                .andThen(new CompletableFromAction(this::removeAmAccounts))
                .andThen(disablePinCode())
                .subscribeOn(mComputationScheduler);
    }

    public @NonNull Completable saveAndEnable(@NonNull DirectAppPinCode pinCode) {
        // A disabled code is stored as null, exactly like disablePinCode; an enabled one stores
        // its code text.
        return stashPinCode(pinCode.isEnabled() ? pinCode.getCode() : null);
    }

    public @NonNull Completable syncStashedPinCode() {
        // Rewrites the stored code into all accounts only when it is enabled with non-empty text,
        // otherwise completes without writing; for example, one account holding an enabled code
        // and two without one end up all holding it.
        return new MaybeFlatMapCompletable<>(
                new MaybeFilterSingle<>(getPinCode(), item -> item.isEnabled() && !TextUtils.isEmpty(item.getCode())),
                this::saveAndEnable);
    }

}
