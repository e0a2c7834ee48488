/*
 * Base screen for a criterion: it shows the criterion, campaign and ad-group names, and renders
 * network and search bid rows. It also drives pull-to-refresh and progress, error and info
 * dialogs. Views are looked up in the fragment's layout on each call, so a subclass layout must
 * contain every id used here. Bid rows are inflated into bidsLayout and validated against the
 * currency's bid limits, and edits toggle the set-bids button. removeAllViews detaches the app-bar
 * listener and clears the rows; onDestroyView calls it.
 */
package ru.yandex.direct.newui.criterion

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout

import ru.yandex.direct.R
import ru.yandex.direct.domain.FundsAmount
import ru.yandex.direct.domain.enums.Currency
import ru.yandex.direct.newui.base.BaseFragment
import ru.yandex.direct.newui.base.BasePresenter
import ru.yandex.direct.ui.callback.CanSetUpSearchBar
import ru.yandex.direct.ui.callback.ValueValidator
import ru.yandex.direct.ui.fragment.CommonDialogFragment
import ru.yandex.direct.ui.fragment.ProgressDialogFragment
import ru.yandex.direct.ui.view.PriceAmountFieldView
import ru.yandex.direct.ui.view.SearchBar
import ru.yandex.direct.util.singletones.SystemUtils
import ru.yandex.direct.util.singletones.TextFormatUtils
import ru.yandex.direct.util.singletones.ViewUtils

import io.reactivex.Observable
import unnamed.RefreshObservable

abstract class BaseCriterionFragment<TPresenter : BasePresenter<*>?> : BaseFragment<TPresenter?>(), BaseCriterionView, CanSetUpSearchBar {
    /**
     * Points to the latest network bid field shown; removeAllViews resets it to null.
     */
    protected var networkBidInput: PriceAmountFieldView? = null
    protected var searchBidInput: PriceAmountFieldView? = null

    /**
     * Returns an error message for bad input and null for an acceptable bid. Blank or
     * whitespace-only text fails first. Otherwise the text must parse and pass
     * isOutsideAcceptableRange with the currency's minBid and maxBid. For example, if minBid were
     * 0.3, "0.1" would get the between-range message. Text that FundsAmount.parse rejects with
     * NumberFormatException gets the must-be-number message.
     */
    inner class Validator(val context: Context, val currency: Currency) : ValueValidator<String> {
        override fun validateValue(value: String): String? {
            return if (value.trim().isEmpty()) {
                context.getString(R.string.error_empty_field)
            } else {
                try {
                    val bid = FundsAmount.parse(value)
                    if (bid.isOutsideAcceptableRange(currency.minBid, currency.maxBid)) {
                        context.getString(
                            R.string.error_price_should_be_between,
                            currency.minBid.doubleValue(),
                            currency.maxBid.doubleValue()
                        )
                    } else {
                        null
                    }
                } catch (_: NumberFormatException) {
                    context.getString(R.string.error_price_should_be_number)
                }
            }
        }
    }

    // Shows the alternative title only while the app bar is fully collapsed
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        val targetCollapsingScroll: Int?

        targetCollapsingScroll =
            if (view!!.findViewById<View>(R.id.appBarShadow) != null && view!!.findViewById<View>(R.id.appBar) != null) {
                // When the layout has a shadow view, its height is subtracted from the app bar's.
                // For example, a 200 px bar with an 8 px shadow counts as collapsed at offset
                // -192.
                view!!.findViewById<AppBarLayout>(R.id.appBar).height -
                        view!!.findViewById<View>(R.id.appBarShadow).height
            } else {
                // Without a shadow, the whole app bar height is the target. It is null when there
                // is no app bar, which keeps the alt text hidden.
                view!!.findViewById<AppBarLayout>(R.id.appBar)?.height
            }

        // AppBarLayout reports zero or negative offsets while collapsing, so the offset is
        // negated; only an exact match counts as fully collapsed.
        if (targetCollapsingScroll == null || -verticalOffset != targetCollapsingScroll) {
            view!!.findViewById<SearchBar>(R.id.searchBar).hideAltText()
        } else {
            view!!.findViewById<SearchBar>(R.id.searchBar).showAltText()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val searchBar = getView()!!.findViewById<SearchBar>(R.id.searchBar)
        setUpSearchBar(searchBar)

        ViewUtils.setupSwipeRefresh(getView()!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout))
    }

    /**
     * Wraps the current swipe layout, so it must be called while the view exists.
     */
    override fun getRefreshSwipes(): Observable<Any> {
        return RefreshObservable(getView()!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout))
    }

    override fun showLoading(loading: Boolean) {
        getView()!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setRefreshing(loading)
    }

    /**
     * Dialogs are hosted by childFragmentManager, so they belong to this fragment rather than to
     * the activity.
     */
    override fun showLoadingDialog(shown: Boolean) {
        ProgressDialogFragment.show(childFragmentManager, shown)
    }

    override fun showErrorDialog(message: String) {
        CommonDialogFragment.showErrorDialog(childFragmentManager, message)
    }

    override fun showInfoDialog(message: String) {
        CommonDialogFragment.showInfoDialog(childFragmentManager, message)
    }

    override fun setUpSearchBar(searchBar: SearchBar) {
        // The listener is removed again in removeAllViews; setUpSearchBar, run from onViewCreated,
        // is the only place that adds it.
        getView()!!.findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(offsetChangedListener)

        searchBar.setLeftIcon(R.drawable.ic_arrow_back, R.string.desc_back_button)
        searchBar.showSearchBtn(false)
        searchBar.setCallback(object : SearchBar.SimpleCallback() {
            override fun onBackClick() {
                // The back arrow pops this screen from navigationStack.
                navigationStack.popBackStack()
            }
        })
    }

    override fun showCriterionName(name: String?) {
        getView()!!.findViewById<TextView>(R.id.audienceTargetName).text = name
    }

    override fun showCampaignName(campaignName: String?) {
        getView()!!.findViewById<TextView>(R.id.campaignName).text =
            TextFormatUtils.formatKeyValue(resources, R.string.header_campaign, campaignName)

        // formatKeyValue still receives a null name, but copy-on-tap is attached only when a name
        // exists.
        if (campaignName != null) {
            getView()!!.findViewById<TextView>(R.id.campaignName).setOnClickListener {
                SystemUtils.copyInBuffer(this, campaignName)
            }
        }
    }

    override fun showAdGroupName(phraseGroupName: String?) {
        getView()!!.findViewById<TextView>(R.id.adGroupName).text =
            TextFormatUtils.formatKeyValue(resources, R.string.header_ad_group, phraseGroupName)

        if (phraseGroupName != null) {
            getView()!!.findViewById<TextView>(R.id.adGroupName).setOnClickListener {
                SystemUtils.copyInBuffer(this, phraseGroupName)
            }
        }
    }

    /**
     * Each call inflates and appends a new row and keeps only the newest field. Repeated calls
     * without removeAllViews leave the earlier rows in the layout.
     */
    override fun showNetworkBid(price: FundsAmount, currency: Currency, canEdit: Boolean) {
        networkBidInput = showBid(R.string.header_title_ad_network, price, currency, canEdit)
    }

    override fun showSearchBid(price: FundsAmount, currency: Currency, canEdit: Boolean) {
        searchBidInput = showBid(R.string.header_title_search, price, currency, canEdit)
    }

    /**
     * The expanded title shows normally; the collapsed one becomes the alternative text that the
     * offset listener reveals at full collapse.
     */
    override fun showFragmentTitle(titleExpanded: String, titleCollapsed: String) {
        getView()!!.findViewById<SearchBar>(R.id.searchBar).setTitle(titleExpanded)
        getView()!!.findViewById<SearchBar>(R.id.searchBar).setAlternativeTitle(
            titleCollapsed
        )
    }

    override fun setActionButtonVisibility(isVisible: Boolean) {
        getView()!!.findViewById<TextView>(R.id.setBidsButton).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Besides teardown, this resets the bid area: it drops the listener, clears both field
     * references and empties bidsLayout. The collapsed-title toggling then stops until
     * setUpSearchBar runs again.
     */
    override fun removeAllViews() {
        getView()!!.findViewById<AppBarLayout>(R.id.appBar).removeOnOffsetChangedListener(offsetChangedListener)

        networkBidInput = null
        searchBidInput = null

        getView()!!.findViewById<LinearLayout>(R.id.bidsLayout).removeAllViews()
    }

    private fun showBid(@StringRes title: Int, bid: FundsAmount, currency: Currency, isEnable: Boolean): PriceAmountFieldView {
        // bidsLayout is passed only for layout params (attach is false); the row is added
        // explicitly at the end.
        val view = layoutInflater.inflate(R.layout.item_phrase_price_manual, getView()!!.findViewById(R.id.bidsLayout), false)
        view.findViewById<TextView>(R.id.manualPriceTitle).setText(title)
        view.findViewById<PriceAmountFieldView>(R.id.manualPriceInput).setPrice(bid, currency.code)
        view.findViewById<PriceAmountFieldView>(R.id.manualPriceInput).setValueValidator(Validator(requireContext(), currency))
        // Only editable rows report changes. Each change sets the button's enabled state from that
        // row's validity, so with two rows the last edited one decides.
        if (isEnable) {
            view.findViewById<PriceAmountFieldView>(R.id.manualPriceInput).isEnabled = true
            view.findViewById<PriceAmountFieldView>(R.id.manualPriceInput).setOnChangeListener { v, amount, isValid ->
                onBidChanged(this, v, amount, isValid)
            }
        } else {
            view.findViewById<PriceAmountFieldView>(R.id.manualPriceInput).isEnabled = false
        }
        getView()!!.findViewById<LinearLayout>(R.id.bidsLayout).addView(view)

        // Returns the price field rather than the whole row, so networkBidInput and searchBidInput
        // point at the input.
        return view.findViewById(R.id.manualPriceInput)
    }

    /**
     * Runs before super so the views are still reachable through getView().
     */
    override fun onDestroyView() {
        removeAllViews()
        super.onDestroyView()
    }

    companion object {
        /**
         * Only isValid is used: it enables or disables setBidsButton.
         */
        private fun <TPresenter : BasePresenter<*>?> onBidChanged(fragment: BaseCriterionFragment<TPresenter>, v: PriceAmountFieldView, amount: FundsAmount, isValid: Boolean) {
            fragment.getView()!!.findViewById<TextView>(R.id.setBidsButton).isEnabled = isValid
        }
    }
}
