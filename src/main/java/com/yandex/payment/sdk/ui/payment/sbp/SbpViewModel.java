/*
 * Drives the SBP payment screen: it loads the bank list, opens a chosen bank app through a
 * payment, a token binding or a new-token payment, and publishes each step as an SbpState on the
 * state LiveData. loadBankList fills banks and either jumps straight to the preferred bank or
 * shows the list. startBankApp reports an analytics event, shows Waiting, starts the short
 * RetryTimer and launches the operation, whose callback turns the result into a Message, Error or
 * BankIntent state. RetryTimer and WaitingTimer share one slot, INFO_TIMER_TAG, in the TimerStore,
 * and postState cancels that slot for every state except BankIntent, so a state must be posted
 * before its timer starts. The last intents are kept so resumeBankApp can replay them, and
 * onCleared cancels all active timers.
 */
package com.yandex.payment.sdk.ui.payment.sbp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;

import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yandex.payment.common.sbp.SbpOperation;
import com.yandex.payment.sdk.core.data.PaymentKitError;
import com.yandex.payment.sdk.core.data.PaymentMethod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import unnamed.AnalyticsEvent;
import unnamed.BankAppTracker;
import unnamed.BankFilters;
import unnamed.BankItem;
import unnamed.BankListTypeNames;
import unnamed.BooleanParamValue;
import unnamed.CardBindingApi;
import unnamed.CollectionSizes;
import unnamed.EmptyLists;
import unnamed.EventCounters;
import unnamed.EventFactory;
import unnamed.EventParams;
import unnamed.EventusConfig;
import unnamed.EventusRegistry;
import unnamed.LazyValue;
import unnamed.ListUtils;
import unnamed.MapUtils;
import unnamed.NoMatchingBranchException;
import unnamed.ParamValue;
import unnamed.PaymentCallbackWrapper;
import unnamed.PaymentCallbacks;
import unnamed.PaymentTokenHolder;
import unnamed.ProgressResultConstants;
import unnamed.ProgressResultConstantsHolder;
import unnamed.QrcListenerAdapter;
import unnamed.QrcResult;
import unnamed.ResultCallback;
import unnamed.SdkLog;
import unnamed.StringChecks;
import unnamed.StringParamValue;
import unnamed.StringResources;
import unnamed.TimerStore;
import unnamed.TokenBindingSession;
import unnamed.TypedPair;
import unnamed.UnboxedEnums;

public final class SbpViewModel extends ViewModel {

    /**
     * Flow state set by the constructor; startBankApp maps it to a bank-list type through
     * UnboxedEnums.ordinal.
     */
    private static final int FLOW_STATE_BANK_LIST = 1;
    /**
     * Flow state set by loadBankList once a non-empty list arrives.
     */
    private static final int FLOW_STATE_ALL_BANKS = 3;

    /**
     * Bank intent and optional web fallback from the last Redirect result; resumeBankApp replays
     * them, and the field stays null until a redirect arrives.
     */
    public TypedPair<? extends Intent, ? extends Intent> lastIntents;
    /**
     * Compared with the started index to fill is_favorite; loadBankList resets it to null, so
     * after a load is_favorite is false until something sets it again.
     */
    public Integer selectedIndex;
    public String pendingScheme;
    public final CardBindingApi paymentApi;
    public final PaymentController paymentCoordinator;
    public final String payerId;
    public final SbpOperation sbpOperation;
    public final SharedPreferences sharedPreferences;
    public final String preferredBank;
    public final EventReporter eventReporter;
    public final MutableLiveData<SbpState> state;
    /**
     * Starts as an empty list and is replaced by loadBankList; startBankApp indexes into it, so an
     * index must come from the current list.
     */
    public List<? extends BankItem> banks;
    /**
     * Holds the TimerStore built by TimerStoreInitializer; every timer method reaches it through
     * getValue().
     */
    public final LazyValue timers;
    /**
     * True from construction until the first startBankApp call.
     */
    public boolean initialState;
    public int flowState;

    public SbpViewModel(CardBindingApi paymentApi, PaymentController paymentCoordinator, String payerId,
            SbpOperation sbpOperation, SharedPreferences sharedPreferences, String preferredBank,
            EventReporter eventReporter) {
        super();
        this.paymentApi = paymentApi;
        this.paymentCoordinator = paymentCoordinator;
        this.payerId = payerId;
        this.sbpOperation = sbpOperation;
        this.sharedPreferences = sharedPreferences;
        this.preferredBank = preferredBank;
        this.eventReporter = eventReporter;
        state = new MutableLiveData<>();
        banks = EmptyLists.INSTANCE;
        timers = LazyFactory.create(3, TimerStoreInitializer.INSTANCE);
        initialState = true;
        // timers must be assigned before this call, because postState reads it to cancel the
        // tagged timer.
        postState(SbpState.Initial.INSTANCE);
        paymentApi.setBankSearchListener(new SbpBankSearchListener(this));
        flowState = FLOW_STATE_BANK_LIST;
    }

    /**
     * Opens the preferred bank directly when its scheme matches a loaded bank, otherwise shows the
     * given list. The search is linear and takes the first match: with schemes [a, b, c] and
     * preferred b, position ends at 1 and startBankApp(1) runs; with preferred z the loop runs
     * out, position becomes -1, index stays null and bankList is posted.
     */
    public static final void selectPreferredBank(SbpViewModel viewModel, SbpState.BankList bankList) {
        List banks = viewModel.banks;
        String preferredBankScheme = viewModel.preferredBank;
        Integer index = null;
        // No preferred bank means no search at all, so the list is shown.
        if (preferredBankScheme == null) {
            banks = null;
        }
        if (banks != null) {
            Iterator iterator = banks.iterator();
            int position = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;
                }
                if (Objects.equals(((BankItem) iterator.next()).scheme, preferredBankScheme)) {
                    break;
                }
                position++;
            }
            if (position >= 0) {
                index = position;
            }
        }
        if (index != null) {
            viewModel.startBankApp(index);
        } else {
            viewModel.postState(bankList);
        }
    }

    /**
     * getOrNull makes this null for an empty list instead of throwing.
     */
    public static final String firstBankScheme(SbpViewModel viewModel) {
        BankItem firstBank = (BankItem) ListUtils.getOrNull(0, viewModel.banks);
        return firstBank != null ? firstBank.scheme : null;
    }

    /**
     * Used by loadBankList both when loading fails and when the loaded list is empty.
     */
    public static final void showBankNotFound(SbpViewModel viewModel) {
        viewModel.postState(new SbpState.Error(new PaymentKitError(23, 4, null, null, "Bank applications not found"),
                StringResources.paymentsdk_sbp_something_went_wrong,
                StringResources.paymentsdk_sbp_something_went_wrong_description));
    }

    /**
     * Maps banks to their schemes in list order, e.g. banks with schemes a and b give [a, b];
     * duplicate and null schemes are kept as they are.
     */
    public static ArrayList bankSchemes(List list) {
        Iterable banks = (Iterable) list;
        ArrayList schemes = new ArrayList<>(CollectionSizes.sizeOrDefault(banks, 10));
        for (BankItem bank : (Iterable<BankItem>) banks) {
            schemes.add(bank.scheme);
        }
        return ListUtils.toArrayList(schemes);
    }

    /**
     * Without a blocking service it shows the bank-not-opened error and cancels the binding
     * session; with one it shows the errored Waiting state with info text and starts the
     * five-second WaitingTimer.
     */
    public final void onBankAppStarted(boolean hasBlockingService) {
        if (!hasBlockingService) {
            postState(new SbpState.Error(new PaymentKitError(25, 4, null, null, "Error starting bank app"),
                    StringResources.paymentsdk_sbp_payment_bank_not_open_title,
                    StringResources.paymentsdk_sbp_payment_bank_not_open_description));
            paymentApi.session().cancel();
        } else {
            // Posted before startLongTimer because postState cancels the tagged timer; the reverse
            // order would cancel the new timer straight away.
            postState(new SbpState.Waiting(StringResources.paymentsdk_sbp_payment_waiting_title, true,
                    Integer.valueOf(StringResources.paymentsdk_sbp_waiting_info)));
            startLongTimer();
        }
    }

    /**
     * Starts the payment or binding for banks[index]; index must be valid for banks or get throws.
     * It reports sbp_start_bank_app, shows the plain Waiting state, starts the three-second
     * RetryTimer and then launches the operation, whose callback posts the outcome.
     */
    public final void startBankApp(int index) {
        initialState = false;
        BankItem bank = this.banks.get(index);
        BankAppTracker.instance.onBankAppClicked(bank.name);
        Integer selectedIndex = this.selectedIndex;
        boolean isFavorite = selectedIndex != null && index == selectedIndex.intValue();
        // Bank list type reported for the current flow state
        int flowOrdinal = UnboxedEnums.ordinal(flowState);
        // Ordinal 0 gives type 3, ordinal 1 gives 1, ordinal 2 gives 2, and any other ordinal
        // throws NoMatchingBranchException before an event is sent.
        int listType;
        if (flowOrdinal != 0) {
            if (flowOrdinal != 1) {
                listType = 2;
                if (flowOrdinal != 2) {
                    throw new NoMatchingBranchException();
                }
            } else {
                listType = 1;
            }
        } else {
            listType = 3;
        }
        String bankName = bank.name;
        String bankScheme = bank.scheme;
        // LinkedHashMap keeps the parameters in insertion order: value, scheme, is_favorite,
        // type_bank_list.
        LinkedHashMap<String, ParamValue> params = new LinkedHashMap<>();
        MapUtils.put(params, "value", new StringParamValue(bankName));
        MapUtils.put(params, "scheme", new StringParamValue(bankScheme));
        MapUtils.put(params, "is_favorite", new BooleanParamValue(isFavorite));
        String typeName = BankListTypeNames.nameOf(listType);
        MapUtils.put(params, "type_bank_list", new StringParamValue(typeName));
        EventParams eventParams = new EventParams(params);
        EventusConfig config = EventusRegistry.config;
        // The counter lives in the shared EventusRegistry config, so it is bumped before create
        // and each event gets the next number across all events built from that config.
        config.eventCount = EventCounters.increment(1, config.eventCount);
        AnalyticsEvent event = EventFactory.create(config.clock.now(), config.eventCount, eventParams, "eventus_id",
                "sbp_start_bank_app", "sbp_start_bank_app", eventParams);
        eventReporter.report(event);
        // Posted before the timer starts, because postState cancels the tagged timer; the new
        // RetryTimer then survives the later BankIntent, which postState does not cancel.
        postState(new SbpState.Waiting(0));
        startShortTimer();
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onError(Object error) {
                // Any failure is shown as the generic something-went-wrong error; posting it also
                // cancels the running timer.
                SbpState.Error errorState = new SbpState.Error((PaymentKitError) error,
                        StringResources.paymentsdk_sbp_something_went_wrong,
                        StringResources.paymentsdk_sbp_something_went_wrong_description);
                SbpViewModel.this.postState(errorState);
            }

            @Override
            public final void onSuccess(Object value) {
                QrcResult result = (QrcResult) value;
                if (result instanceof QrcResult.Success) {
                    // Only a BankItem.Bank is remembered as last used; the five keys go in one
                    // edit and apply() writes them asynchronously.
                    if (bank instanceof BankItem.Bank) {
                        BankItem.Bank lastBank = (BankItem.Bank) bank;
                        SharedPreferences preferences = SbpViewModel.this.sharedPreferences;
                        preferences.edit().putString("com.yandex.payment.LAST_USED_BANK_NAME", lastBank.name)
                                .putString("com.yandex.payment.LAST_USED_BANK_SCHEME", lastBank.scheme)
                                .putString("com.yandex.payment.LAST_USED_BANK_ICON_URI", lastBank.iconUri.toString())
                                .putString("com.yandex.payment.LAST_USED_BANK_WEB_CLIENT_URI", lastBank.webClientUri)
                                .putBoolean("com.yandex.payment.LAST_USED_BANK_IS_WEB_CLIENT_ACTIVE",
                                        lastBank.isWebClientActive)
                                .apply();
                    }
                    int succeedStringRes;
                    // The success message depends only on whether the operation binds a token or
                    // pays.
                    if (SbpViewModel.this.sbpOperation instanceof SbpOperation.BindSbpToken) {
                        ProgressResultConstants constants = ProgressResultConstantsHolder.instance;
                        succeedStringRes = constants.bindSuccessRes;
                    } else {
                        ProgressResultConstants constants = ProgressResultConstantsHolder.instance;
                        succeedStringRes = constants.paySuccessRes;
                    }
                    SbpViewModel.this.postState(new SbpState.Message(succeedStringRes));
                } else if (result instanceof QrcResult.Redirect) {
                    SbpViewModel.this.pendingScheme = bank.scheme;
                    QrcResult.Redirect redirect = (QrcResult.Redirect) result;
                    Uri uri = redirect.baseUri.buildUpon().scheme(bank.scheme).build();
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    Intent fallbackIntent;
                    if (bank.isWebClientActive) {
                        Uri webClientUri = Uri.parse(bank.webClientUri);
                        Uri fallbackUri = webClientUri.buildUpon().appendEncodedPath(redirect.path).build();
                        fallbackIntent = new Intent(Intent.ACTION_VIEW, fallbackUri);
                    } else {
                        fallbackIntent = null;
                    }
                    // Kept so resumeBankApp can post the same intents again; posting BankIntent
                    // leaves the RetryTimer started above running.
                    SbpViewModel.this.lastIntents = new TypedPair<>(intent, fallbackIntent);
                    SbpViewModel.this.postState(new SbpState.BankIntent(intent, fallbackIntent));
                }
            }
        };
        SbpOperation operation = this.sbpOperation;
        // Binding goes through the binding session, with a null token sent as an empty string.
        if (operation instanceof SbpOperation.BindSbpToken) {
            TokenBindingSession session = paymentApi.session();
            String token = ((SbpOperation.BindSbpToken) operation).token;
            session.bindSbpToken(callback, token == null ? "" : token);
        } else {
            // Both payment branches wire the same callback and differ only in the PaymentMethod
            // passed to start.
            boolean isNewTokenPay = Objects.equals(operation, SbpOperation.NewTokenPay.INSTANCE);
            String payerId = this.payerId;
            PaymentController coordinator = this.paymentCoordinator;
            if (isNewTokenPay) {
                CardBindingApi.Payment payment = coordinator.payment;
                payment.setListener(new QrcListenerAdapter(callback));
                String paymentToken = coordinator.paymentToken.value;
                PaymentCallbacks callbacks = coordinator.callbacks;
                RequestDecorator decorator = coordinator.decorator;
                TypedPair listeners = new TypedPair<>(callbacks, decorator);
                // PaymentTokenHolder is static and filled only when its token is null, so the
                // first token and listener pair stays until something clears it.
                if (PaymentTokenHolder.token == null) {
                    PaymentTokenHolder.token = paymentToken;
                    PaymentTokenHolder.listeners = listeners;
                }
                CardBindingApi.Payment startedPayment = coordinator.payment;
                // The result callback is wrapped together with the coordinator callbacks and run
                // through the coordinator's decorator before the payment starts.
                startedPayment.start(PaymentMethod.NewSbpToken.INSTANCE, payerId,
                        decorator.decorate(new PaymentCallbackWrapper(callback, callbacks)));
            } else if (Objects.equals(operation, SbpOperation.Pay.INSTANCE)) {
                CardBindingApi.Payment payment = coordinator.payment;
                payment.setListener(new QrcListenerAdapter(callback));
                String paymentToken = coordinator.paymentToken.value;
                PaymentCallbacks callbacks = coordinator.callbacks;
                RequestDecorator decorator = coordinator.decorator;
                TypedPair listeners = new TypedPair<>(callbacks, decorator);
                if (PaymentTokenHolder.token == null) {
                    PaymentTokenHolder.token = paymentToken;
                    PaymentTokenHolder.listeners = listeners;
                }
                CardBindingApi.Payment startedPayment = coordinator.payment;
                startedPayment.start(PaymentMethod.Sbp.INSTANCE, payerId,
                        decorator.decorate(new PaymentCallbackWrapper(callback, callbacks)));
            }
        }
    }

    /**
     * Shows Waiting, restarts the RetryTimer and, if a redirect was seen, posts its intents again;
     * without one the screen stays on Waiting until the timer fires.
     */
    public final void resumeBankApp() {
        postState(new SbpState.Waiting(0));
        startShortTimer(); // retry timer
        TypedPair<? extends Intent, ? extends Intent> intents = this.lastIntents;
        if (intents != null) {
            postState(new SbpState.BankIntent(intents.first, intents.second));
        }
    }

    /**
     * postValue lets callers on any thread use this; observers get the value on the main thread
     * and, if several are posted before delivery, only the last. Every state but BankIntent first
     * cancels the INFO_TIMER_TAG timer, so a timer must be started after its state is posted.
     */
    public final void postState(SbpState newState) {
        if (!(newState instanceof SbpState.BankIntent)) {
            ((TimerStore) timers.getValue()).cancelTimer("INFO_TIMER_TAG");
        }
        state.postValue(newState);
    }

    /**
     * Restarts the flow: shows Initial and asks the API for banks; a failure and an empty list
     * both end in the bank-not-found error.
     */
    public final void loadBankList() {
        postState(SbpState.Initial.INSTANCE);
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onError(Object error) {
                showBankNotFound(SbpViewModel.this);
            }

            @Override
            public final void onSuccess(Object value) {
                List list = (List) value;
                boolean empty = list.isEmpty();
                SbpViewModel viewModel = SbpViewModel.this;
                if (empty) {
                    showBankNotFound(viewModel);
                } else {
                    // A fresh list resets the favorite index and points pendingScheme at its first
                    // bank.
                    viewModel.flowState = FLOW_STATE_ALL_BANKS;
                    viewModel.selectedIndex = null;
                    viewModel.banks = list;
                    viewModel.pendingScheme = firstBankScheme(viewModel);
                    // selected_bank is the preferred bank if given, else the first scheme, and is
                    // left out only when both are null.
                    String selectedBankItem = viewModel.preferredBank;
                    if (selectedBankItem == null) {
                        selectedBankItem = firstBankScheme(viewModel);
                    }
                    LinkedHashMap<String, ParamValue> params = new LinkedHashMap<>();
                    if (selectedBankItem != null) {
                        MapUtils.put(params, "selected_bank", new StringParamValue(selectedBankItem));
                    }
                    EventParams eventParams = new EventParams(params);
                    EventusConfig config = EventusRegistry.config;
                    config.eventCount = EventCounters.increment(1, config.eventCount);
                    AnalyticsEvent event = EventFactory.create(config.clock.now(), config.eventCount, eventParams,
                            "eventus_id", "sbp_other_bank_list-shown", "sbp_other_bank_list-shown", eventParams);
                    viewModel.eventReporter.report(event);
                    // userHasBanks is false in this call, and the filter flag comes from the
                    // operation.
                    selectPreferredBank(viewModel,
                            new SbpState.BankList(list, BankFilters.forOperation(viewModel.sbpOperation), false));
                }
            }
        };
        paymentApi.loadBankList(callback);
    }

    /**
     * Cancels each active CountDownTimer and empties the map, so no RetryTimer or WaitingTimer
     * fires onFinish and posts to this view model after it is cleared.
     */
    @Override
    public final void onCleared() {
        LinkedHashMap activeTimers = ((TimerStore) timers.getValue()).activeTimers;
        for (Map.Entry entry : (Set<Map.Entry>) activeTimers.entrySet()) {
            CountDownTimer timer = (CountDownTimer) entry.getValue();
            if (timer != null) {
                timer.cancel();
            }
        }
        activeTimers.clear();
        super.onCleared();
    }

    /**
     * Cancels whatever timer holds INFO_TIMER_TAG and overwrites its map entry with a started
     * five-second WaitingTimer, so one tagged timer runs at a time.
     */
    public final void startLongTimer() {
        TimerStore timerStore = (TimerStore) timers.getValue();
        if (StringChecks.isBlank("INFO_TIMER_TAG")) {
            SdkLog.Companion.error("Failed to init timer. Argument timerTag is blank INFO_TIMER_TAG");
        } else {
            timerStore.cancelTimer("INFO_TIMER_TAG");
            CountDownTimer timer = new WaitingTimer(timerStore, this).start();
            timerStore.activeTimers.put("INFO_TIMER_TAG", timer);
        }
    }

    /**
     * Same steps as startLongTimer but with the three-second RetryTimer, which calls
     * startLongTimer when it finishes.
     */
    public final void startShortTimer() {
        TimerStore timerStore = (TimerStore) timers.getValue();
        if (StringChecks.isBlank("INFO_TIMER_TAG")) {
            SdkLog.Companion.error("Failed to init timer. Argument timerTag is blank INFO_TIMER_TAG");
        } else {
            timerStore.cancelTimer("INFO_TIMER_TAG");
            CountDownTimer timer = new RetryTimer(timerStore, this).start();
            timerStore.activeTimers.put("INFO_TIMER_TAG", timer);
        }
    }

    /**
     * States published on state. Error, Waiting and Message carry string resource ids, BankIntent
     * carries the intents to launch, and Initial and Idle are shared singletons with no fields.
     */
    public interface SbpState {

        final class BankList implements SbpState {
            public final List<BankItem> banks;
            public final boolean isFiltered;
            public final boolean userHasBanks;

            public BankList(List<? extends BankItem> banks, boolean isFiltered, boolean userHasBanks) {
                this.banks = (List<BankItem>) banks;
                this.isFiltered = isFiltered;
                this.userHasBanks = userHasBanks;
            }
        }

        final class Error implements SbpState {
            public final PaymentKitError error;
            public final int titleRes;
            public final int descriptionRes;

            public Error(PaymentKitError error, @StringRes int titleRes, @StringRes int descriptionRes) {
                this.error = error;
                this.titleRes = titleRes;
                this.descriptionRes = descriptionRes;
            }
        }

        final class Idle implements SbpState {
            public static final SbpState.Idle INSTANCE = new SbpState.Idle();
        }

        final class Waiting implements SbpState {
            public final int titleRes;
            /**
             * Set to true by the timers and onBankAppStarted, false by the default constructors.
             */
            public final boolean taskErrored;
            public final Integer infoRes;

            // Uses the default values; the argument is ignored
            public Waiting(int mask) {
                this(StringResources.paymentsdk_sbp_open_bank_title, false, null);
            }

            public Waiting(@StringRes int titleRes, boolean taskErrored, @StringRes Integer infoRes) {
                this.titleRes = titleRes;
                this.taskErrored = taskErrored;
                this.infoRes = infoRes;
            }

            /**
             * Same defaults as the int constructor: open-bank title, not errored, no info text.
             */
            public Waiting() {
                this(0);
            }
        }

        /**
         * fallbackIntent is null when the bank's web client is not active.
         */
        final class BankIntent implements SbpState {
            public final Intent intent;
            public final Intent fallbackIntent;

            public BankIntent(Intent intent, Intent fallbackIntent) {
                this.intent = intent;
                this.fallbackIntent = fallbackIntent;
            }
        }

        final class Initial implements SbpState {
            public static final SbpState.Initial INSTANCE = new SbpState.Initial();
        }

        final class Message implements SbpState {
            public final int messageRes;

            public Message(@StringRes int messageRes) {
                this.messageRes = messageRes;
            }
        }
    }
}
