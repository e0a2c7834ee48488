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
import unnamed.ActionCompletable;
import unnamed.AddEventSingle;
import unnamed.CallableFlowable;
import unnamed.CallableSingle;
import unnamed.Checks;
import unnamed.DefaultAccountDataSource;
import unnamed.FilterMaybe;
import unnamed.FlatMapMaybeCompletable;
import unnamed.FlattenIterableFlowable;
import unnamed.Flowable;
import unnamed.IgnoreElementsCompletable;
import unnamed.ParallelJoinFlowable;
import unnamed.ParallelMapFlowable;
import unnamed.ParallelRunOnFlowable;
import unnamed.ParallelSourceFlowable;
import unnamed.PassportEnvironments;
import unnamed.PassportException;
import unnamed.Scheduler;
import unnamed.Single;

/**
 * Keeps the app pin code inside the info of every account in the default passport environment, so
 * all accounts hold the same value and any one of them can be read back.
 */
public class PinCodeInteractor {
    private final @NonNull AccountDataSource mPassportApi;
    private final @NonNull PassportInteractor mPassportInteractor;
    private final @NonNull Scheduler mComputationScheduler;
    private final @NonNull Scheduler mIoScheduler;

    public PinCodeInteractor(@NonNull AccountDataSource passportApi, @NonNull PassportInteractor passportInteractor, @NonNull Scheduler computationScheduler, @NonNull Scheduler ioScheduler) {
        mIoScheduler = ioScheduler;
        mPassportApi = passportApi;
        mPassportInteractor = passportInteractor;
        mComputationScheduler = computationScheduler;
    }

    @WorkerThread
    private @NonNull List<Account> getAllAccounts() {
        Filter.a builder = new Filter.a();
        builder.e(PassportEnvironments.DEFAULT);
        Filter filter = builder.a();
        return mPassportApi.getAccounts(filter);
    }

    /**
     * Returns the same account so the call can serve as a map step in the parallel chain in
     * stashPinCode.
     */
    private Account setAccountPinCode(String pinCode, Account account) {
        mPassportApi.updateAccountInfo(account.getUid(), pinCode);
        return account;
    }

    /**
     * The first account with a non-null pin code wins. Returns null when there are no accounts or
     * none has a code.
     */
    @Nullable
    @WorkerThread
    private String getStashedPinCode() {
        for (Account acc : getAllAccounts()) {
            String pinCode = acc.getPinCodeData().getPinCode();
            if(pinCode != null)
                return pinCode;
        }
        return null;
    }

    /**
     * A failed token lookup is swallowed, and an account is only removed when a token was
     * obtained. The cast requires mPassportApi to be a DefaultAccountDataSource, or a
     * ClassCastException is thrown.
     */
    @SuppressLint("CheckResult")
    private void removeAmAccounts() {
        for (Account account : getAllAccounts()) {
            ClientToken token = null;
            try {
                token = mPassportApi.getClientToken(account.getUid());
            } catch (PassportException ignore) {
            }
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

    private static Iterable asIterable(List list) {
        return list;
    }

    /**
     * Stash the pin code in all accounts.
     * If pinCode is null, stash it anyway.
     */
    private @NonNull @WorkerThread AddEventSingle stashPinCode(@Nullable String pinCode) {
        // Writes the same value into every account. Up to availableProcessors() updates run at
        // once on the io scheduler, so the accounts are updated in no fixed order. For example, 4
        // cores and 3 accounts gives up to 3 concurrent writes.
        int bufferSize = Flowable.BUFFER_SIZE;
        CallableFlowable accountsFlowable = new CallableFlowable<>(this::getAllAccounts);
        Checks.verifyPositive(bufferSize, "bufferSize");
        FlattenIterableFlowable accountFlowable =
                new FlattenIterableFlowable<>(accountsFlowable, list -> asIterable((List) list), bufferSize);
        int parallelism = Runtime.getRuntime().availableProcessors();
        Checks.verifyPositive(parallelism, "parallelism");
        Checks.verifyPositive(bufferSize, "prefetch");
        ParallelSourceFlowable parallelFlowable = new ParallelSourceFlowable<>(accountFlowable, parallelism, bufferSize);
        Scheduler ioScheduler = mIoScheduler;
        if (ioScheduler == null) {
            throw new NullPointerException("scheduler");
        }
        Checks.verifyPositive(bufferSize, "prefetch");
        ParallelRunOnFlowable runOnFlowable = new ParallelRunOnFlowable<>(parallelFlowable, ioScheduler, bufferSize);
        ParallelMapFlowable mapFlowable =
                new ParallelMapFlowable<>(runOnFlowable, acc -> this.setAccountPinCode(pinCode, (Account) acc));
        Checks.verifyPositive(bufferSize, "prefetch");
        ParallelJoinFlowable sequentialFlowable = new ParallelJoinFlowable<>(mapFlowable, bufferSize);
        // Only completion or the first error comes out; the mapped accounts are discarded.
        return new IgnoreElementsCompletable<>(sequentialFlowable);
    }

    public @NonNull Single<DirectAppPinCode> getPinCode() {
        // fromString receives null when nothing is stashed.
        Callable<DirectAppPinCode> pinCodeCallable = () -> DirectAppPinCode.fromString(getStashedPinCode());
        return new CallableSingle<>(pinCodeCallable)
                .subscribeOn(mComputationScheduler);
    }

    public @NonNull AddEventSingle disablePinCode() {
        return stashPinCode(null);
    }

    /**
     * Logout runs first, then account removal, then the pin is cleared. Because clearing comes
     * last, it only touches the accounts still listed after removal.
     */
    public @NonNull AddEventSingle hardResetPinCode() {
        return mPassportInteractor.performLogout()
                .andThen(new ActionCompletable(this::removeAmAccounts))
                .andThen(disablePinCode())
                .subscribeOn(mComputationScheduler);
    }

    public @NonNull AddEventSingle saveAndEnable(@NonNull DirectAppPinCode pinCode) {
        // A disabled pin code is stored as null, the same as disablePinCode.
        return stashPinCode(pinCode.isEnabled() ? pinCode.getCode() : null);
    }

    /**
     * Re-writes the first stashed code into all accounts, so accounts without one receive it. This
     * completes without writing when the code is null or empty.
     */
    public @NonNull AddEventSingle syncStashedPinCode() {
        return new FlatMapMaybeCompletable<>(
                new FilterMaybe<>(getPinCode(), item -> !TextUtils.isEmpty(item.getCode())),
                this::saveAndEnable);
    }

}
