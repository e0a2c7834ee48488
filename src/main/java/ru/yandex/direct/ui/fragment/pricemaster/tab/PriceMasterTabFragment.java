/*
 * Lets the user set automatic bids for a campaign, an ad group or chosen keywords. One spinner
 * picks a search traffic volume or a network coverage level, a second picks a percentage increase,
 * and a field sets the bid ceiling. onCreate reads the fragment arguments into the campaign,
 * group, keyword and selector fields. onViewCreated uses those fields to fill the spinners and, on
 * a fresh start, restores saved defaults from Configuration. When the host calls performAction,
 * the inputs are validated, remembered in Configuration, turned into a BidsSetAuto request and
 * published on the app's Rx bus as a SetAutoBidsEvent.
 */
package ru.yandex.direct.ui.fragment.pricemaster.tab;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.enums.PhrasesSelector;
import ru.yandex.direct.eventbus.event.SetAutoBidsEvent;
import ru.yandex.direct.ui.callback.HasAction;
import ru.yandex.direct.ui.callback.ValueValidator;
import ru.yandex.direct.ui.fragment.BaseFragment;
import ru.yandex.direct.ui.fragment.CommonDialogFragment;
import ru.yandex.direct.ui.view.PriceAmountFieldView;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.web.api5.request.BidsSetAuto;

import io.reactivex.Observable;

@BindLayout(R.layout.fragment_price_master)
public class PriceMasterTabFragment extends BaseFragment implements HasAction {

    @BindView(R.id.price_master_spinner)
    Spinner mSpinner;
    @BindView(R.id.price_master_spinner_title)
    TextView mSpinnerTitle;
    @BindView(R.id.price_master_percent_spinner)
    Spinner mPercentSpinner;
    @BindView(R.id.price_master_percent_title)
    TextView mPercentTitle;
    @BindView(R.id.price_master_max_price_input)
    PriceAmountFieldView mMaxPriceView;
    @BindView(R.id.price_master_max_price_divider)
    View mMaxPriceDivider;
    @BindView(R.id.price_master_max_price_error)
    TextView mMaxPriceError;

    /**
     * Built once on first use and then reused, since the percent list never changes.
     */
    @Nullable
    private List<String> mPercentSpinnerItems;

    /**
     * The percent list runs from PERCENT_MIN to PERCENT_MAX in PERCENT_STEP steps, so position p
     * means PERCENT_MIN + p * PERCENT_STEP percent.
     */
    private static final int PERCENT_MIN = 0;
    /**
     * This is a spinner position, not a percentage: position 4 is 0 + 4 * 10 = 40%.
     */
    private static final int PERCENT_DEFAULT = 4;
    private static final int PERCENT_MAX = 200;
    private static final int PERCENT_STEP = 10;

    private static final String ARG_CAMPAIGN = "ARG_CAMPAIGN";
    private static final String ARG_PHRASES = "ARG_PHRASES";
    private static final String ARG_CAMPAIGN_ID = "ARG_CAMPAIGN_ID";
    private static final String ARG_GROUP_ID = "ARG_GROUP_ID";
    private static final String ARG_PHRASES_SELECTOR = "ARG_PHRASES_SELECTOR";

    private PhrasesSelector mPhrasesSelector;
    private ShortCampaignInfo mCampaign;
    private Long mGroupId;
    private ArrayList<Long> mPhrases;

    /**
     * The arguments come in two shapes, one from each newInstance method. A parcelled campaign
     * with keyword ids always works on search phrases and has no group. A campaign id means the
     * campaign is loaded from the database, the group is optional, the selector comes from the
     * arguments, and mPhrases stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args.containsKey(ARG_CAMPAIGN)) {
            mCampaign = args.getParcelable(ARG_CAMPAIGN);
            mPhrases = (ArrayList<Long>) args.getSerializable(ARG_PHRASES);
            mPhrasesSelector = PhrasesSelector.Search;
        } else {
            mCampaign = DbHelper.get().getCampaignDao().getById(args.getLong(ARG_CAMPAIGN_ID));
            if (args.containsKey(ARG_GROUP_ID)) {
                mGroupId = args.getLong(ARG_GROUP_ID);
            }
            mPhrasesSelector = (PhrasesSelector)args.getSerializable(ARG_PHRASES_SELECTOR);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSpinnerTitle.setText(getSpinnerTitle());
        // Adapters must be set before setDefaultValues selects positions in them.
        setupSpinner(mSpinner, getSpinnerItems());
        setupSpinner(mPercentSpinner, getPercentSpinnerItems());
        // Defaults are applied only to a fresh view, so a recreated fragment does not overwrite
        // the state the views bring back.
        if (savedInstanceState == null) {
            setDefaultValues();
        }
        setupMaxPriceView();
    }

    /**
     * Starts from the values that performAction saved last time, passing the currency's default
     * bid to Configuration. Network mode always starts at 100% coverage and search mode at
     * position 0, which is 100% traffic.
     */
    private void setDefaultValues() {
        mMaxPriceView.setPrice(Configuration.get().
                        getMaxPrice(Currency.from(mCampaign.campaignCurrency).getDefaultBid()),
                mCampaign.campaignCurrency);
        if (mPhrasesSelector == PhrasesSelector.AdNetwork) {
            mSpinner.setSelection(SpinnerAdNetworkItem.COVERAGE_100.ordinal());
        } else {
            mSpinner.setSelection(SpinnerSearchItem.getDefaultOrdinal());
        }
        // The stored value is a position in the percent list, as saved by performAction, so it is
        // used directly as the selection.
        mPercentSpinner.setSelection(Configuration.get().getPriceMasterPercent(PERCENT_DEFAULT));
    }

    @StringRes
    private int getSpinnerTitle() {
        return mPhrasesSelector == PhrasesSelector.AdNetwork ?
                R.string.price_master_probability : R.string.price_master_traffic;
    }

    /**
     * The order of these titles is the order of positions that createAutoPriceParamsBuilder later
     * turns back into values.
     */
    @NonNull
    private List<String> getSpinnerItems() {
        return mPhrasesSelector == PhrasesSelector.AdNetwork
                ? SpinnerAdNetworkItem.getTitles(getResources())
                : SpinnerSearchItem.getTitles();
    }

    @NonNull
    private List<String> getPercentSpinnerItems() {
        if (mPercentSpinnerItems == null) {
            // range(0, 201, 10) yields 0, 10, and so on up to 200, each formatted like "30%".
            mPercentSpinnerItems = CollectionUtils.map(CollectionUtils.range(
                    PERCENT_MIN, PERCENT_MAX + 1, PERCENT_STEP),
                    PriceMasterTabFragment::toPercentText
            );
        }

        return mPercentSpinnerItems;
    }

    private void setupSpinner(@NonNull Spinner spinner, @NonNull List<String> items) {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, items);
        spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown_wide);
        spinner.setAdapter(spinnerAdapter);
    }

    /**
     * Reads the current selections. In network mode position 1 gives coverage 50, and in search
     * mode position 2 gives traffic volume 90. A percent position of 3 becomes an increase of 0 +
     * 3 * 10 = 30. The group and keyword ids are whichever ones onCreate filled, so one of them
     * may be null. SpinnerSearchItem.getValue throws IllegalArgumentException if nothing is
     * selected (position -1).
     */
    @NonNull
    private BidsSetAuto createAutoPriceParamsBuilder() {
        return (mPhrasesSelector == PhrasesSelector.AdNetwork ?
                BidsSetAuto.forNetworkByCoverage(
                        SpinnerAdNetworkItem.values()[mSpinner.getSelectedItemPosition()].getScope()) :
                BidsSetAuto.forSearchByTrafficVolume(
                        SpinnerSearchItem.getValue(mSpinner.getSelectedItemPosition())))
                .setIncreasePercent(PERCENT_MIN +
                        mPercentSpinner.getSelectedItemPosition() * PERCENT_STEP)
                .setBidCeiling(mMaxPriceView.getPrice())
                .withCampaignId(mCampaign.campaignId)
                .withAdGroupId(mGroupId)
                .withKeywordIds(mPhrases)
                .build();
    }

    @Override
    public void performAction() {
        // An invalid price stops here with an error dialog, so nothing is saved or published.
        if (mMaxPriceView.containsInvalidData()) {
            CommonDialogFragment.showErrorDialog(getFragmentManager(),
                    getString(R.string.price_master_price_wrong_value_error));
            return;
        }
        // Saving before publishing makes these values the defaults the next time setDefaultValues
        // runs. The percent is stored as a position, not a percentage.
        Configuration.get().setMaxPrice(mMaxPriceView.getPrice());
        Configuration.get().setPriceMasterPercent(mPercentSpinner.getSelectedItemPosition());

        YandexDirectApp.getInjector().getApplicationComponent().getRxBus()
                .publish(new SetAutoBidsEvent(createAutoPriceParamsBuilder()));
    }

    /**
     * Installs the range validator for the campaign's currency; the remaining calls make the field
     * fit into a settings row.
     */
    private void setupMaxPriceView() {
        mMaxPriceView.setValueValidator(
                new SpecialPriceValueValidator(getResources(),
                        Currency.from(mCampaign.campaignCurrency))
        );
        mMaxPriceView.hideDividerAndClearButton();
        mMaxPriceView.setInputGravity(Gravity.END);
        mMaxPriceView.setMinimumHeight(0);
    }

    @Override
    @NonNull
    public Observable<Boolean> isActionAvailable() {
        return Observable.just(true);
    }

    /**
     * Each row can be tapped as a whole, and the tap is forwarded to its spinner or to the price
     * field.
     */
    @OnClick(R.id.price_master_spinner_layout)
    public void onSpinnerClick() {
        mSpinner.performClick();
    }

    @OnClick(R.id.price_master_percent_layout)
    public void onPercentClick() {
        mPercentSpinner.performClick();
    }

    @OnClick(R.id.price_master_max_price_layout)
    public void onMaxPriceClick() {
        mMaxPriceView.requestFieldFocus();
    }

    /**
     * Checks the max price text against the campaign currency's minimum and maximum bid. hasError
     * only answers true or false, while validateValue writes the matching message into
     * mMaxPriceError.
     */
    public class SpecialPriceValueValidator implements ValueValidator<String> {

        private final Resources mRes;
        private final Currency mCurrency;

        public SpecialPriceValueValidator(Resources resources, Currency currency) {
            mRes = resources;
            mCurrency = currency;
        }

        @Override
        public boolean hasError(@NonNull String newValue) {
            // Blank text, text that FundsAmount cannot parse, and amounts outside the minimum and
            // maximum bid all count as errors.
            if (newValue.trim().isEmpty()) {
                return true;
            }

            FundsAmount price;

            try {
                price = FundsAmount.parse(newValue);
            } catch (NumberFormatException e) {
                return true;
            }

            return price.isOutsideAcceptableRange(
                    mCurrency.getMinBid(),
                    mCurrency.getMaxBid()
            );
        }

        /**
         * Runs the same checks as hasError in the same order, shows a message for the first one
         * that fails, and hides the error row when all pass. The return value is null in every
         * case.
         */
        @Override
        public String validateValue(@NonNull String value) {
            // The error view is null once the view binding has been unbound, so a late call does
            // nothing.
            if (mMaxPriceError == null) {
                return null;
            }

            if (value.trim().isEmpty()) {
                mMaxPriceError.setVisibility(View.VISIBLE);
                mMaxPriceError.setText(mRes.getString(R.string.error_empty_field));
                return null;
            }

            FundsAmount price;

            try {
                price = FundsAmount.parse(value);
            } catch (NumberFormatException e) {
                mMaxPriceError.setVisibility(View.VISIBLE);
                mMaxPriceError.setText(mRes.getString(R.string.error_price_should_be_number));
                return null;
            }

            if (price.isOutsideAcceptableRange(mCurrency.getMinBid(), mCurrency.getMaxBid())) {
                mMaxPriceError.setVisibility(View.VISIBLE);
                // The bounds are passed as doubles to fill the format placeholders of the string
                // resource.
                mMaxPriceError.setText(mRes.getString(
                                R.string.error_price_should_be_between, mCurrency.getMinBid().doubleValue(),
                                mCurrency.getMaxBid().doubleValue())
                );
                return null;
            }

            mMaxPriceError.setVisibility(View.GONE);
            return null;
        }
    }

    /**
     * Public so that SpinnerSearchItem formats its titles the same way, for example 15 becomes
     * "15%".
     */
    public static String toPercentText(Integer i) {
        return formatPercent(i);
    }

    private static String formatPercent(Integer percent) {
        return percent + "%";
    }

    /**
     * Used when the campaign object and the keyword ids are already in hand; onCreate then sets
     * the selector to Search.
     */
    public static Fragment newInstance(ShortCampaignInfo campaign, ArrayList<Long> phrases) {
        Fragment fragment = new PriceMasterTabFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CAMPAIGN, campaign);
        args.putSerializable(ARG_PHRASES, phrases);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * groupId is stored only when it is non-null, which is how onCreate tells whether a group was
     * given.
     */
    public static Fragment newInstance(
            Long campaignId, @Nullable Long groupId, PhrasesSelector phrasesSelector) {
        Fragment fragment = new PriceMasterTabFragment();
        Bundle args = new Bundle();

        args.putLong(ARG_CAMPAIGN_ID, campaignId);
        if (groupId != null) {
            args.putLong(ARG_GROUP_ID, groupId);
        }
        args.putSerializable(ARG_PHRASES_SELECTOR, phrasesSelector);
        fragment.setArguments(args);
        return fragment;
    }
}
