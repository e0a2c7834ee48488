/*
 * Drives the profile screen. Attaching a view subscribes to pull-to-refresh and throttled list
 * clicks, then loads the current client. Every client result goes through
 * onSuccessGetUserClientInfo, which caches it in cachedClientInfo and rebuilds the whole adapter
 * as account header, info rows and buttons; avatar loads start as header items are built and patch
 * those items in place. Clicks are routed by action id to navigation, phone or email taken from
 * the cached client, or a logout chain. Every subscription is observed on the main-thread
 * scheduler and passed to addDisposable.
 */
package ru.yandex.direct.newui.profile;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.evernote.android.state.State;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.clients.RightName;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.AvatarInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.push.PushInteractor;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.newui.profile.items.ProfileAccountItem;
import ru.yandex.direct.newui.profile.items.ProfileButtonItem;
import ru.yandex.direct.newui.profile.items.ProfileInfoItem;
import ru.yandex.direct.newui.profile.items.ProfileItem;
import ru.yandex.direct.newui.profile.items.ProfileSeparatorItem;
import ru.yandex.direct.repository.clients.Avatar;
import ru.yandex.direct.util.AvatarSize;
import ru.yandex.direct.util.ViewIdGenerator;
import ru.yandex.direct.util.singletones.ContentUtils;
import ru.yandex.direct.util.singletones.DomainUtils;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.util.singletones.TextFormatUtils;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.Scheduler;
import io.reactivex.Completable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Consumer;

/**
 * Предназначен для взаимодействя с ProfileView.
 */
public class ProfilePresenter extends BasePresenter<ProfileView> {

    /**
     * Request code of the logout confirmation dialog; it is static, so every presenter instance in
     * the process uses the same id.
     */
    private static final int DIALOG_ID_LOGOUT = ViewIdGenerator.generate();

    @NonNull
    private final CurrentClientInteractor currentClientInteractor;

    @NonNull
    private final PassportInteractor passportInteractor;

    @NonNull
    private final DirectAppAnalytics directAppAnalytics;

    @NonNull
    private final AvatarInteractor avatarInteractor;

    @NonNull
    private final PushInteractor pushInteractor;

    @Nullable
    @State
    ClientInfo cachedClientInfo;

    public ProfilePresenter(@NonNull final ErrorResolution errorResolution,
                            @NonNull final Scheduler mainThreadScheduler,
                            @NonNull final CurrentClientInteractor currentClientInteractor,
                            @NonNull final AvatarInteractor avatarInteractor,
                            @NonNull final DirectAppAnalytics directAppAnalytics,
                            @NonNull final PassportInteractor passportInteractor,
                            @NonNull final PushInteractor pushInteractor) {
        // passportInteractor goes to the base class and is also kept here, because showClient
        // reads the account name from it.
        super(passportInteractor, errorResolution, mainThreadScheduler);
        this.currentClientInteractor = currentClientInteractor;
        this.passportInteractor = passportInteractor;
        this.directAppAnalytics = directAppAnalytics;
        this.avatarInteractor = avatarInteractor;
        this.pushInteractor = pushInteractor;
    }

    @Override
    public void onViewAttached(@NonNull final ProfileView view) {
        super.onViewAttached(view);

        // Each refresh swipe starts a forced reload whose result takes the same display path as a
        // normal load.
        addDisposable(view.getRefreshSwipes().observeOn(getMainThreadScheduler())
                .subscribe(o -> beginForcedUpdateOfClientInfo()));

        // throttleFirst lets a click through and then drops every click that arrives within the
        // throttle window after it, so a double tap cannot open the same screen or dialog twice.
        addDisposable(view.getAdapter().getClicks()
                .throttleFirst(Constants.DEFAULT_CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS, getMainThreadScheduler())
                .observeOn(getMainThreadScheduler())
                .subscribe(event -> dispatchClick(event.getItem(), view)));

        // Runs on every attach, so returning to the screen always asks for the client again even
        // when a cached copy was just shown.
        beginLoadClient();
    }

    /**
     * Начинает загрузку клиента.
     */
    private void beginLoadClient() {
        // With a cached client the screen is drawn at once and then redrawn when the request
        // delivers; without one it waits for the request.
        final ClientInfo cachedClientInfo = this.cachedClientInfo;
        if (cachedClientInfo != null) {
            onSuccessGetUserClientInfo(cachedClientInfo);
        }

        // This is a Maybe: if it completes without a value, the completion action does nothing and
        // the screen keeps whatever it showed.
        final Maybe<ClientInfo> clientInfoRequest = currentClientInteractor.getCurrentClientInfo()
                .observeOn(getMainThreadScheduler());
        final Consumer<Throwable> errorConsumer = onError("beginLoadClient");
        // Rejects a null error consumer before subscribing, so the request is never started
        // without error handling.
        if (errorConsumer == null) {
            throw new NullPointerException("onError is null");
        }
        // The observer is built by hand because it is both the subscriber and the Disposable that
        // addDisposable receives.
        final MaybeCallbackObserver<ClientInfo> clientInfoObserver = new MaybeCallbackObserver<>(this::onSuccessGetUserClientInfo, errorConsumer, Functions.EMPTY_ACTION);
        clientInfoRequest.subscribe(clientInfoObserver);
        addDisposable(clientInfoObserver);
    }

    /**
     * Начинает принудительное обновление информации о клиенте.
     */
    private void beginForcedUpdateOfClientInfo() {
        // Unlike beginLoadClient, the cache is not shown first; the screen changes only when the
        // update delivers or fails.
        addDisposable(currentClientInteractor.updateCurrentClientInfo()
                .observeOn(getMainThreadScheduler())
                .subscribe(this::onSuccessGetUserClientInfo,
                        onError("beginForcedUpdateOfClientInfo")));
    }

    /**
     * Начинает загрузку аватара.
     */
    private void beginLoadAvatar(@NonNull final ProfileAccountItem profileAccountItem) {
        // The URL is derived only from the item's login, at NORMAL size.
        URL smallAvatarUrl = DomainUtils.getAvatarUrl(profileAccountItem.getLogin(), AvatarSize.NORMAL);

        addDisposable(
                avatarInteractor.loadAvatar(smallAvatarUrl)
                        .observeOn(getMainThreadScheduler())
                        .subscribe(avatar -> onSuccessLoadAvatar(avatar, profileAccountItem),
                                onError("beginLoadAvatar")));
    }

    /**
     * Вызывается, когда загружен аватар пользователя.
     */
    private void onSuccessLoadAvatar(@NonNull final Avatar avatar, @NonNull final ProfileAccountItem profileAccountItem) {
        // If the view has gone by the time the bitmap arrives, the result is dropped; the item is
        // changed only while attached.
        ifAttached(view -> {
            final Bitmap bitmap = avatar.getBitmap();
            // A null bitmap leaves the item as it was. Because the item is changed in place, the
            // whole adapter is told to redraw.
            if (bitmap != null) {
                profileAccountItem.setAvatar(bitmap);
                view.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onErrorResolved(@NonNull final ErrorSeverity severity, @NonNull final String message) {
        super.onErrorResolved(severity, message);

        // After the base handling, the spinner is hidden so a failed load does not leave it
        // running, and the message is shown.
        ifAttached(view -> {
            view.showLoading(false);
            view.showError(message);
        });
    }

    /**
     * Создаёт список из двух объектов {@link ProfileAccountItem} для режима агентства.
     */
    private void createAgencyHeaderLayout(@NonNull final ClientInfo userClient,
                                          @NonNull final String passportAccountName,
                                          @NonNull final List<ProfileItem> profileItems) {
        // Agency header: the passport account with the logout action and a true flag, a separator,
        // then the selected client with a switch-client action. Each item starts its own avatar
        // request.
        final ProfileAccountItem accountItem = new ProfileAccountItem(
                passportAccountName, R.string.dialog_log_out_ok, R.id.action_logout, true);
        beginLoadAvatar(accountItem);
        profileItems.add(accountItem);

        profileItems.add(new ProfileSeparatorItem());

        final ProfileAccountItem clientItem = new ProfileAccountItem(
                userClient.login, R.string.profile_subclient_select_button, R.id.action_select_client, false);
        beginLoadAvatar(clientItem);
        profileItems.add(clientItem);
    }

    /**
     * Создаёт список из одного объекта {@link ProfileAccountItem} для режима клиента.
     */
    private void createIndieClientHeaderLayout(@NonNull final ClientInfo userClient,
                                               @NonNull final List<ProfileItem> profileItems) {
        // Client header: one item for the client's login with the logout action and a false flag.
        final ProfileAccountItem accountItem = new ProfileAccountItem(
                userClient.login, R.string.dialog_log_out_ok, R.id.action_logout, false);
        beginLoadAvatar(accountItem);
        profileItems.add(accountItem);
    }

    @NonNull
    private List<ProfileItem> createProfileAccountItems(@NonNull final ClientInfo userClient,
                                                        @NonNull final String passportAccountName) {
        final List<ProfileItem> profileItems = new ArrayList<>();

        // Returns four items for an agency (account, separator, client, separator) and two for a
        // client (account, separator).
        if (currentClientInteractor.isAgency()) {
            createAgencyHeaderLayout(userClient, passportAccountName, profileItems);
        } else {
            createIndieClientHeaderLayout(userClient, profileItems);
        }

        // Closes the header block so the info rows start after a separator.
        profileItems.add(new ProfileSeparatorItem());

        return profileItems;
    }

    @NonNull
    private List<ProfileItem> createProfileButtons() {
        final List<ProfileItem> profileItems = new ArrayList<>();

        profileItems.add(new ProfileSeparatorItem());

        // Push settings appear only outside agency mode, so a client gets eight items (two
        // separators and six buttons) and an agency gets seven.
        if (!currentClientInteractor.isAgency()) {
            profileItems.add(new ProfileButtonItem(R.string.push_settings_title, R.id.action_push_settings));
        }
        profileItems.add(new ProfileButtonItem(R.string.app_password, R.id.action_app_password));

        profileItems.add(new ProfileButtonItem(R.string.profile_show_onboarding, R.id.action_show_onboarding));

        profileItems.add(new ProfileSeparatorItem());

        profileItems.add(new ProfileButtonItem(R.string.side_menu_item_about, R.id.action_about));
        profileItems.add(new ProfileButtonItem(R.string.side_menu_item_feedback, R.id.action_feedback));
        profileItems.add(new ProfileButtonItem(R.string.side_menu_item_help, R.id.action_help));

        return profileItems;
    }

    @NonNull
    private List<ProfileItem> createProfileInfoItems(@NonNull final ClientInfo userClient,
                                                     @NonNull final Context context) {
        final Resources resources = context.getResources();
        final List<ProfileItem> profileItems = new ArrayList<>();

        final boolean isAgency = currentClientInteractor.isAgency();
        final String phone = userClient.phone;
        final String email = userClient.email;

        // Phone and email become clickable only for an agency with a non-empty value; otherwise
        // the raw value is shown as a plain row.
        profileItems.add(isAgency && !Safe.isNullOrEmpty(phone)
                ? ProfileInfoItem.clickable(R.string.account_phone_title, phone, R.id.action_call_phone)
                : ProfileInfoItem.anemic(R.string.account_phone_title, phone));
        profileItems.add(isAgency && !Safe.isNullOrEmpty(email)
                ? ProfileInfoItem.clickable(R.string.account_email_title, email, R.id.action_send_mail)
                : ProfileInfoItem.anemic(R.string.account_email_title, email));
        // Currency text comes from the client's result currency through the Currency enum,
        // localised with the given context.
        profileItems.add(ProfileInfoItem.anemic(R.string.account_currency_title, Currency.from(userClient.getResultCurrency()).getText(context)));
        profileItems.add(ProfileInfoItem.anemic(R.string.account_shared_account_title, ContentUtils.getYesNoTitle(resources, userClient.sharedAccountEnabled)));

        profileItems.add(ProfileInfoItem.anemic(R.string.account_overdraft_limit_title,
                TextFormatUtils.formatPrice(userClient.overdraftSumAvailableInCurrency)));

        // A client stops here with five rows; an agency goes on to three rights rows, eight in
        // all.
        if (!isAgency) {
            return profileItems;
        }

        // Each right is shown as a yes or no title depending on whether the client holds it.
        profileItems.add(ProfileInfoItem.anemic(R.string.account_allow_edit_campaigns_title,
                ContentUtils.getYesNoTitle(resources, userClient.hasRight(RightName.AllowEditCampaigns))));
        profileItems.add(ProfileInfoItem.anemic(R.string.account_allow_transfer_money_title,
                ContentUtils.getYesNoTitle(resources, userClient.hasRight(RightName.AllowTransferMoney))));
        profileItems.add(ProfileInfoItem.anemic(R.string.account_allow_import_xls_title,
                ContentUtils.getYesNoTitle(resources, userClient.hasRight(RightName.AllowImportXLS))));

        return profileItems;
    }

    /**
     * Обрабатывает нажатие на элемент профиля по его идентификатору действия.
     */
    private void dispatchClick(@NonNull final ProfileItem item, @NonNull final ProfileView view) {
        // Items without a click id are ignored.
        if (item.getClickId() == null) {
            return;
        }

        // The Integer click id is unboxed for the switch; the null check above prevents a
        // NullPointerException here.
        switch (item.getClickId()) {
            case R.id.action_about:
                view.navigateToAboutFragment();
                return;
            case R.id.action_app_password:
                view.navigateToPinCodeSettings();
                return;
            // The phone comes from the cached client, not from the clicked item, so nothing
            // happens when no client is cached or its phone is null.
            case R.id.action_call_phone: {
                final ClientInfo cachedClientInfo = this.cachedClientInfo;
                if (cachedClientInfo != null) {
                    final String phone = cachedClientInfo.phone;
                    if (phone != null) {
                        view.navigateToPhoneActivity(phone);
                    }
                }
                return;
            }
            case R.id.action_feedback:
                view.openFeedbackDialog();
                return;
            case R.id.action_help:
                view.navigateToHelpActivity();
                return;
            case R.id.action_logout:
                onLogoutButtonClick(view);
                return;
            case R.id.action_push_settings:
                view.navigateToPushSettings();
                return;
            case R.id.action_select_client:
                view.navigateToAgencyClientsActivity();
                return;
            // Same rule as the phone case: the address is read from the cached client, and a null
            // client or email means no action.
            case R.id.action_send_mail: {
                final ClientInfo cachedClientInfo = this.cachedClientInfo;
                if (cachedClientInfo != null) {
                    final String email = cachedClientInfo.email;
                    if (email != null) {
                        view.navigateToEmailActivity(email);
                    }
                }
                return;
            }
            case R.id.action_show_onboarding:
                view.navigateToOnboarding();
                return;
            // Any id not listed here throws, so every new clickable action needs a case in this
            // switch.
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Вызывается, когда успешно был получен клиент.
     */
    private void onSuccessGetUserClientInfo(@NonNull final ClientInfo userClient) {
        // The cache is updated even when no view is attached, so the next attach or saved state
        // still holds the latest client.
        this.cachedClientInfo = userClient;
        ifAttached(view -> showClient(view, userClient));
    }

    /**
     * Сохраняет объект {@link ClientInfo}.
     */
    public void beginSaveClient(@NonNull final ClientInfo userClient) {
        // Once the store completes, the same object is shown as if it had been loaded, without a
        // second request.
        addDisposable(currentClientInteractor.setCurrentClientInfo(userClient)
                .observeOn(getMainThreadScheduler())
                .subscribe(() -> onSuccessGetUserClientInfo(userClient), onError("beginSaveClient")));
    }

    private void onLogoutButtonClick(@NonNull final ProfileView view) {
        final Resources resources = view.getResources();

        // Any value the dialog emits counts as confirmation, whatever the integer. An empty result
        // means cancel and does nothing.
        Maybe<Integer> dialogResult = view.showConfirmDialog(DIALOG_ID_LOGOUT,
                resources.getString(R.string.dialog_log_out_title),
                resources.getString(R.string.dialog_log_out_message),
                resources.getString(R.string.dialog_log_out_ok))
                .observeOn(getMainThreadScheduler());

        // Dialog errors go to RxJava's default error consumer, not to the presenter's error
        // resolution.
        final MaybeCallbackObserver<Integer> dialogObserver = new MaybeCallbackObserver<>(result -> onLogoutDialogConfirm(view), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
        dialogResult.subscribe(dialogObserver);
        addDisposable(dialogObserver);
    }

    /**
     * Этот код запускается и выполняется успешно, если пользователь нажал "Да" в диалоговом окне.
     */
    public void onLogoutDialogConfirm(@NonNull final ProfileView view) {
        // The logout event is sent before any unsubscription or clearing, so it is recorded even
        // if a later step fails.
        directAppAnalytics.sendAnalyticsEvent("m:logout");
        // For an agency the empty Completable completes at once, so the chain goes straight to
        // clearing the client.
        Completable deleteSubscriptionCompletable = CompletableEmpty.INSTANCE;
        if (!currentClientInteractor.isAgency()) {
            // For a client the push subscription is deleted first. onErrorComplete turns a failure
            // into completion after it is reported, so logout still goes on.
            final Completable deleteSubscription = pushInteractor.deleteSubscription().observeOn(getMainThreadScheduler());
            // ошибку отписки от пушей отправляем в аналитику
            deleteSubscriptionCompletable = deleteSubscription.doOnError(
                    throwable -> directAppAnalytics.sendError("deleteSubscription", throwable))
                    .onErrorComplete();
        }
        // andThen clears the current client only after the unsubscription step ends. Navigation to
        // the splash screen happens only if clearing succeeds; otherwise the error goes to the
        // error resolution.
        addDisposable(deleteSubscriptionCompletable
                .andThen(currentClientInteractor.setCurrentClientInfo(null))
                .observeOn(getMainThreadScheduler())
                .subscribe(view::navigateToSplashActivity, onError("onLogoutDialogConfirm")));
    }

    /**
     * Sends the screen-view event on each ON_RESUME of the lifecycle this presenter observes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        directAppAnalytics.sendAnalyticsEvent("s:account");
    }

    private void showClient(@NonNull final ProfileView view,
                            @NonNull final ClientInfo userClient) {
        // прячем прогресс
        view.showLoading(false);

        // показываем информацию клиента
        final BaseAdapter adapter = view.getAdapter();
        // Clearing first makes each new client result replace the list instead of appending to it.
        // For example, a client gets 2 + 5 + 8 = 15 items and an agency 4 + 8 + 7 = 19.
        adapter.clearAll();
        final String passportAccountName = passportInteractor.getAccountName();
        // Building the header also starts new avatar requests, so each redraw loads the avatars
        // again.
        adapter.addAll(createProfileAccountItems(userClient, passportAccountName));

        final List<ProfileItem> profileItems = createProfileInfoItems(userClient, view.getContext());
        adapter.addAll(profileItems);

        final List<ProfileItem> profileButtons = createProfileButtons();
        adapter.addAll(profileButtons);
    }
}
