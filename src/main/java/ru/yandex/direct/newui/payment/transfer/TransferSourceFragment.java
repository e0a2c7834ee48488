/*
 * Lists the campaigns from which money can be moved into a given campaign and, once one is picked,
 * opens the payment amount step. The campaign arrives through newInstance arguments, is read in
 * onCreate and handed to the presenter. On attach the presenter supplies the header text through
 * setHeaderData and the list through showCampaigns. The adapter is created once in onCreate and
 * outlives view recreation; it is attached to the RecyclerView in onViewCreated and detached in
 * onDestroyView.
 */
package ru.yandex.direct.newui.payment.transfer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.enums.PaymentWay;
import ru.yandex.direct.newui.navigation.Switcher;
import ru.yandex.direct.newui.payment.BasePaymentFragment;
import ru.yandex.direct.newui.payment.PaymentComponent;
import ru.yandex.direct.newui.payment.amount.PaymentAmountFragment;
import ru.yandex.direct.ui.view.BottomSheetHeaderView;
import ru.yandex.direct.util.BindLayout;

@BindLayout(R.layout.fragment_transfer_source)
public class TransferSourceFragment extends BasePaymentFragment<TransferSourcePresenter> implements TransferSourceView {
    @NonNull
    private static final String FRAGMENT_TAG = "TransferSourceFragment";

    @NonNull
    private static final String ARG_CAMPAIGN_INFO = "ARG_CAMPAIGN_INFO";

    @BindView(R.id.transfer_source_recyclerview)
    RecyclerView transferSourceList;

    /**
     * Header texts are held here until setUpHeader runs; both stay null until the presenter
     * supplies them.
     */
    @Nullable
    private String title;

    @Nullable
    private String subTitle;

    /**
     * Created in onCreate; getAdapter returns null if called earlier.
     */
    private TransferSourceAdapter adapter;

    @NonNull
    public static TransferSourceFragment newInstance(@NonNull ShortCampaignInfo campaignInfo) {
        TransferSourceFragment fragment = new TransferSourceFragment();

        Bundle bundle = new Bundle();
        // Stored as a Parcelable, so the campaign is rebuilt from the Bundle whenever the fragment
        // is recreated.
        bundle.putParcelable(ARG_CAMPAIGN_INFO, campaignInfo);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void navigateToPaymentAmountFragment(@NonNull ShortCampaignInfo campaignInfo,
                                                @NonNull ShortCampaignInfo targetCampaignInfo) {
        // The first campaign is the one passed to newInstance and the second is the clicked row,
        // matching how the presenter calls this; TRANSFER tells the amount screen which payment
        // way applies.
        PaymentAmountFragment fragment = PaymentAmountFragment.newInstance(PaymentWay.TRANSFER, campaignInfo, targetCampaignInfo);
        getNavigationStack().switchFragment(fragment, true, Switcher.NONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built here, not in onViewCreated, so the adapter and its click stream outlive view
        // recreation.
        adapter = new TransferSourceAdapter(requireContext());

        // Both the arguments Bundle and the stored campaign must be present; if either is missing,
        // a NullPointerException is thrown.
        ShortCampaignInfo campaignInfo = Objects.requireNonNull((ShortCampaignInfo) Objects.requireNonNull(getArguments())
                .getParcelable(ARG_CAMPAIGN_INFO));

        // The presenter's onViewAttached throws IllegalStateException if the campaign has not been
        // set here.
        getPresenter().setArguments(campaignInfo);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        transferSourceList.setAdapter(adapter);
        transferSourceList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the RecyclerView being destroyed drop its link to the adapter
        // that this fragment keeps.
        transferSourceList.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void setHeaderData(@NonNull final String title,
                              @NonNull final String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    public void setUpHeader(@NonNull BottomSheetHeaderView view) {
        // Title and subtitle are set only when both are known; the back button is set up in every
        // case.
        if (title != null && subTitle != null) {
            view.setTitle(title);
            view.setSubtitle(subTitle);
        }
        view.setBackButton(R.drawable.ic_arrow_back, R.string.desc_back_button);
    }

    @Override
    public void showCampaigns(@NonNull List<ShortCampaignInfo> campaigns) {
        // The list is cleared first, so a repeated load replaces the rows instead of appending
        // duplicates.
        adapter.clearAll();
        adapter.addAll(campaigns);
    }

    @NonNull
    @Override
    public TransferSourcePresenter createPresenter() {
        return YandexDirectApp.getInjector().get(PaymentComponent.class).getTransferSourcePresenter();
    }

    @NonNull
    @Override
    public TransferSourceAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }
}
