/*
 * Bottom-sheet screen that lists payment ways for either one campaign or a shared account,
 * whichever was put into its arguments. onCreate reads that single parcelable and loads its
 * possible ways into an adapter that outlives the view. The presenter drives the screen: it
 * toggles loading, fills the adapter and calls the navigate methods, which open the next fragment
 * for whichever of the two sources is set. Card binding is started with startActivityForResult,
 * and its successful result is passed back to the presenter.
 */
package ru.yandex.direct.newui.payment.way;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.enums.PaymentWay;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.newui.navigation.Switcher;
import ru.yandex.direct.newui.payment.BasePaymentFragment;
import ru.yandex.direct.newui.payment.PaymentComponent;
import ru.yandex.direct.newui.payment.amount.PaymentAmountFragment;
import ru.yandex.direct.newui.payment.atm.AtmMapFragment;
import ru.yandex.direct.newui.payment.auth.YaMoneyAuthFragment;
import ru.yandex.direct.newui.payment.transfer.TransferSourceFragment;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.CommonDialogFragment;
import ru.yandex.direct.ui.view.BottomSheetHeaderView;
import ru.yandex.direct.ui.view.CircleProgressIndicatorView;
import ru.yandex.direct.util.BindLayout;

@BindLayout(R.layout.fragment_payment_way)
public class PaymentWayFragment extends BasePaymentFragment<PaymentWayPresenter> implements PaymentWayView {

    @NonNull
    private static final String FRAGMENT_TAG = "PaymentWayFragment";
    @NonNull
    private static final String ARG_SHARED_ACCOUNT = "ARG_SHARED_ACCOUNT";
    @NonNull
    private static final String ARG_CAMPAIGN_INFO = "ARG_CAMPAIGN_INFO";
    /**
     * The request code that ties a result in onActivityResult to the card-binding launch.
     */
    private static final int CARD_BINDING_REQUEST_CODE = 1;

    /**
     * Exactly one of these two is set in onCreate, based on which argument key exists.
     */
    @Nullable
    private SharedAccount sharedAccount;
    @Nullable
    private ShortCampaignInfo campaignInfo;
    @NonNull
    private PaymentWayAdapter adapter = new PaymentWayAdapter();

    @BindView(R.id.payment_way_recyclerview)
    RecyclerView paymentList;
    @BindView(R.id.payment_way_loading)
    CircleProgressIndicatorView paymentLoading;

    @NonNull
    public static PaymentWayFragment newCampaignInstance(@NonNull ShortCampaignInfo campaignInfo) {
        PaymentWayFragment paymentWayFragment = new PaymentWayFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CAMPAIGN_INFO, campaignInfo);
        paymentWayFragment.setArguments(args);
        return paymentWayFragment;
    }

    @NonNull
    public static PaymentWayFragment newSharedAccountInstance(@NonNull SharedAccount sharedAccount) {
        PaymentWayFragment paymentWayFragment = new PaymentWayFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SHARED_ACCOUNT, sharedAccount);
        paymentWayFragment.setArguments(args);
        return paymentWayFragment;
    }

    @Override
    public void navigateToTransferSourceFragment() {
        // Transfer requires a campaign; on a shared-account instance campaignInfo is null, and
        // this throws NullPointerException.
        navigateTo(TransferSourceFragment.newInstance(Objects.requireNonNull(campaignInfo)));
    }

    @Override
    public void navigateToPaymentAmountFragment(@NonNull PaymentWay way) {
        // The shared account is checked first, and the campaign is used only when no shared
        // account is set.
        if (sharedAccount != null) {
            navigateTo(PaymentAmountFragment.newInstance(way, sharedAccount));
        } else if (campaignInfo != null) { // null if sharedAccount is not null
            navigateTo(PaymentAmountFragment.newInstance(way, campaignInfo));
        }
    }

    @Override
    public void navigateToTerminalFragment() {
        if (sharedAccount != null) {
            navigateTo(AtmMapFragment.newInstance(sharedAccount.accountID));
        } else if (campaignInfo != null) { // null if sharedAccount is not null
            navigateTo(AtmMapFragment.newInstance(campaignInfo.campaignId));
        }
    }

    @Override
    public void navigateToYaMoneyAuthFragment(@NonNull PaymentWay way) {
        if (sharedAccount != null) {
            navigateTo(YaMoneyAuthFragment.newInstance(way, sharedAccount));
        } else if (campaignInfo != null) { // null if sharedAccount is not null
            navigateTo(YaMoneyAuthFragment.newInstance(way, campaignInfo));
        }
    }

    @Override
    public void openActivity(@NonNull Intent intent) {
        // Every intent opened from here is tagged as card binding, so its result is routed to
        // onCardBinding.
        startActivityForResult(intent, CARD_BINDING_REQUEST_CODE);
    }

    @Override
    public void showErrorDialog(@NonNull String message) {
        CommonDialogFragment.showErrorDialog(requireActivity().getSupportFragmentManager(), message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results for other request codes are ignored, so the presenter sees
        // only successful bindings.
        if (resultCode == Activity.RESULT_OK && requestCode == CARD_BINDING_REQUEST_CODE) {
            getPresenter().onCardBinding(data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        Objects.requireNonNull(args);
        // The campaign key wins when present; otherwise the shared-account argument must exist, or
        // requireNonNull throws.
        if (args.containsKey(ARG_CAMPAIGN_INFO)) {
            campaignInfo = Objects.requireNonNull(args.getParcelable(ARG_CAMPAIGN_INFO));
            adapter.addAll(campaignInfo.getPossiblePaymentWays());
        } else {
            sharedAccount = Objects.requireNonNull(args.getParcelable(ARG_SHARED_ACCOUNT));
            adapter.addAll(sharedAccount.getPossiblePaymentWays());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner stays up until the presenter calls setIsLoading(false) after the card
        // lookup.
        paymentLoading.showProgress();
        paymentList.setAdapter(adapter);
        paymentList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onDestroyView() {
        // Detached before the view goes away, because the adapter outlives the view and is
        // reattached in onViewCreated.
        paymentList.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        close();
        return true;
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        // INVISIBLE keeps the list's space in the layout while loading, whereas the spinner is
        // GONE afterwards.
        paymentList.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        paymentLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUpHeader(@NonNull BottomSheetHeaderView headerView) {
        headerView.setTitle(getResources().getString(R.string.payment_way_title));
        headerView.setSubtitle(getResources().getString(R.string.payment_way_subtitle));
        headerView.setBackButton(R.drawable.ic_close, R.string.desc_close_button);
        // The help button opens an info dialog with the corporate-appendix text.
        headerView.addButton(Constants.HELP_BUTTON_ID, R.drawable.ic_help_outline,
                getResources().getString(R.string.desc_payment_appendix_corporate),
                this::showCorporateAppendixDialog);
    }

    private void showCorporateAppendixDialog(View view) {
        CommonDialogFragment.showInfoDialog(requireFragmentManager(), getResources().getString(R.string.payment_appendix_corporate));
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    @Override
    @NonNull
    public PaymentWayAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    @Override
    public PaymentWayPresenter createPresenter() {
        return YandexDirectApp.getInjector().get(PaymentComponent.class).getPaymentWayPresenter();
    }

    /**
     * The bound requires a Fragment that also has a tag, which the navigation stack needs to
     * switch to it.
     */
    private <T extends Fragment & HasTag> void navigateTo(@NonNull T fragment) {
        getNavigationStack().switchFragment(fragment, true, Switcher.NONE);
    }
}
