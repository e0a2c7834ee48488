/*
 * Lets the user apply one price to a campaign's keyword phrases, its audience targets, or both.
 * Which factory method is used decides whether the campaign comes from the arguments or from the
 * local database, and which phrase selector applies. Any edit to the price field or either switch
 * recomputes a validity flag and pushes it into a BehaviorSubject that the host reads through
 * isActionAvailable. performAction checks the input, builds one bid set per chosen target, stores
 * the price as the next default, and publishes both sets in a single SetBidsEvent on the
 * application bus.
 */
package ru.yandex.direct.ui.fragment.pricemaster.tab;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Objects;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.audiencetargets.AudienceTargetsBidsSet;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.enums.PhrasesSelector;
import ru.yandex.direct.domain.enums.Strategy;
import ru.yandex.direct.eventbus.event.SetBidsEvent;
import ru.yandex.direct.ui.callback.HasAction;
import ru.yandex.direct.ui.fragment.BaseFragment;
import ru.yandex.direct.ui.fragment.CommonDialogFragment;
import ru.yandex.direct.ui.view.PriceAmountFieldView;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.DefaultPriceValueValidator;
import ru.yandex.direct.web.api5.request.BidsSet;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

@BindLayout(R.layout.fragment_uniform_price)
public class UniformPriceTabFragment extends BaseFragment implements HasAction {

    /**
     * Passed as the default to Configuration.getUniformPrice when onViewCreated fills the price
     * field.
     */
    @NonNull
    private static final FundsAmount DEFAULT_MAX_PRICE = FundsAmount.fromDouble(10);

    private static final String ARG_CAMPAIGN = "ARG_CAMPAIGN";
    private static final String ARG_PHRASES = "ARG_PHRASES";
    private static final String ARG_CAMPAIGN_ID = "ARG_CAMPAIGN_ID";
    private static final String ARG_GROUP_ID = "ARG_GROUP_ID";
    private static final String ARG_PHRASES_SELECTOR = "ARG_PHRASES_SELECTOR";

    private ShortCampaignInfo campaign;
    /**
     * Stays null unless the id-based factory received a group id; it is passed unchanged into both
     * bid sets.
     */
    private Long adGroupId;
    private ArrayList<Long> phrases;
    private PhrasesSelector phrasesSelector;

    /**
     * Создание фрагмента
     */
    @NonNull
    public static Fragment newInstance(@NonNull ShortCampaignInfo campaign,
                                       @Nullable ArrayList<Long> phrases) {
        // onCreate recognises this variant by the ARG_CAMPAIGN key and forces the Search selector,
        // so the mode switcher stays hidden; phrases may be null.
        Fragment f = new UniformPriceTabFragment();
        Bundle b = new Bundle();
        b.putParcelable(ARG_CAMPAIGN, campaign);
        b.putSerializable(ARG_PHRASES, phrases);
        f.setArguments(b);
        return f;
    }

    /**
     * Создание фрагмента
     */
    @NonNull
    public static Fragment newInstance(long campaignId, @Nullable Long adGroupId,
                                       @Nullable PhrasesSelector phrasesSelector) {
        Fragment f = new UniformPriceTabFragment();
        Bundle b = new Bundle();
        b.putLong(ARG_CAMPAIGN_ID, campaignId);
        // Bundle.putLong takes a primitive, so the key is written only when there is a value;
        // onCreate uses containsKey to tell the two cases apart.
        if (adGroupId != null) {
            b.putLong(ARG_GROUP_ID, adGroupId);
        }
        b.putSerializable(ARG_PHRASES_SELECTOR, phrasesSelector);
        f.setArguments(b);
        return f;
    }

    /**
     * Holds no value until updateActionAvailability first runs, then replays the latest flag to
     * each new subscriber.
     */
    @NonNull
    private Subject<Boolean> isActionAvailable = BehaviorSubject.create();

    @BindView(R.id.uniform_price_input)
    PriceAmountFieldView valueView;
    @BindView(R.id.uniform_price_for_keywords)
    Switch forKeywords;
    @BindView(R.id.uniform_price_for_audience_targets)
    Switch forAudienceTargets;
    @BindView(R.id.uniform_price_mode_switcher)
    Group modeSwitcher;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        Objects.requireNonNull(args);
        // Only the campaign factory writes ARG_CAMPAIGN; the other branch serves the id-based
        // factory.
        if (args.containsKey(ARG_CAMPAIGN)) {
            campaign = args.getParcelable(ARG_CAMPAIGN);
            phrases = (ArrayList<Long>) args.getSerializable(ARG_PHRASES);
            phrasesSelector = PhrasesSelector.Search;
        } else {
            // In this branch phrases stays null and the selector may also be null, since it is
            // stored as given.
            campaign = DbHelper.get().getCampaignDao().getById(args.getLong(ARG_CAMPAIGN_ID));
            if (args.containsKey(ARG_GROUP_ID)) {
                adGroupId = args.getLong(ARG_GROUP_ID);
            }
            phrasesSelector = (PhrasesSelector) args.getSerializable(ARG_PHRASES_SELECTOR);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        valueView.setValueValidator(new DefaultPriceValueValidator(getResources(), Currency.from(campaign.campaignCurrency)));
        // The listener is attached before setPrice, so any change notice that setPrice raises also
        // refreshes availability.
        valueView.setOnChangeListener((priceView, value, validInput) -> updateActionAvailability());
        valueView.setPrice(Configuration.get().getUniformPrice(DEFAULT_MAX_PRICE),
                campaign.campaignCurrency);

        // Keywords start enabled, so a valid price alone is enough to make the action available.
        forKeywords.setChecked(true);
        forKeywords.setOnCheckedChangeListener((button, isChecked) -> updateActionAvailability());
        forAudienceTargets.setOnCheckedChangeListener((button, isChecked) -> updateActionAvailability());

        // For Search, keywords stay checked and only the price is editable; other selectors also
        // offer the audience-target choice.
        modeSwitcher.setVisibility(phrasesSelector == PhrasesSelector.Search ? View.GONE : View.VISIBLE);
    }


    private void updateActionAvailability() {
        isActionAvailable.onNext(areFieldsSetCorrectly());
    }

    private boolean areFieldsSetCorrectly() {
        // The view fields are null before binding and after unbind; in that case the action is
        // reported as unavailable.
        if (forKeywords == null ||
                forAudienceTargets == null ||
                valueView == null) {
            return false;
        }

        // For example, a valid price with both switches off gives false, and switching audience
        // targets on gives true.
        return (forKeywords.isChecked() || forAudienceTargets.isChecked()) &&
                !valueView.containsInvalidData();
    }

    @Override
    public void performAction() {
        // An invalid price shows an error dialog; having no target selected returns silently, and
        // no event is published in either case.
        if (valueView.containsInvalidData()) {
            CommonDialogFragment.showErrorDialog(requireFragmentManager(), getString(R.string.price_master_price_wrong_value_error));
            return;
        }

        if (!forKeywords.isChecked() && !forAudienceTargets.isChecked()) {
            return;
        }

        BidsSet newBids = (forKeywords.isChecked()) ? generateBidsSet() : null;
        AudienceTargetsBidsSet audienceTargetsBidsSet = forAudienceTargets.isChecked()
                ? new AudienceTargetsBidsSet(campaign.campaignId, adGroupId, valueView.getPrice())
                : null;

        // The price is saved before publishing, so the next time this tab opens, onViewCreated
        // pre-fills it.
        Configuration.get().setUniformPrice(valueView.getPrice());

        YandexDirectApp.getInjector().getApplicationComponent().getRxBus().publish(new SetBidsEvent(newBids, audienceTargetsBidsSet));
    }

    // Генерация новых ставок
    @NonNull
    private BidsSet generateBidsSet() {
        FundsAmount searchBid;
        FundsAmount networkBid;

        // Search sets only the search bid and AdNetwork sets only the network bid; any other
        // selector, including null, sets both, subject to the strategy check below.
        if (phrasesSelector == PhrasesSelector.Search) {
            searchBid = valueView.getPrice();
            networkBid = null;
        } else if (phrasesSelector == PhrasesSelector.AdNetwork) {
            searchBid = null;
            networkBid = valueView.getPrice();
        } else {
            searchBid = valueView.getPrice();
            // No network bid is sent when the campaign's network strategy is default, serving-off
            // or unknown; in that case only the search bid is set.
            networkBid =
                    campaign.networkStrategy == Strategy.NETWORK_DEFAULT ||
                    campaign.networkStrategy == Strategy.SERVING_OFF ||
                    campaign.networkStrategy == Strategy.UNKNOWN
                            ? null
                            : valueView.getPrice();
        }

        BidsSet bidsSet = new BidsSet();
        // phrases is null when the id-based factory was used; adGroupId is null when no group id
        // was given.
        bidsSet.addBid(campaign.campaignId, adGroupId, phrases, searchBid, networkBid);
        return bidsSet;
    }

    @NonNull
    @Override
    public Observable<Boolean> isActionAvailable() {
        // Returns the subject itself, so observers get each flag pushed by
        // updateActionAvailability.
        return isActionAvailable;
    }
}
