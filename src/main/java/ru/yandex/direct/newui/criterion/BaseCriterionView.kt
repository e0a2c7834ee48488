/*
 * Contract of a criterion screen: loading and dialog feedback, the criterion, ad-group and
 * campaign labels, and the two bid inputs with an edit flag. It also covers the titles, the
 * set-bids button and a reset of the shown views. The name arguments may be null.
 */
package ru.yandex.direct.newui.criterion

import ru.yandex.direct.domain.FundsAmount
import ru.yandex.direct.domain.enums.Currency
import ru.yandex.direct.newui.contract.HasPullToRefresh

interface BaseCriterionView : HasPullToRefresh {
    fun showLoading(loading: Boolean)
    fun showLoadingDialog(shown: Boolean)
    fun showErrorDialog(message: String)
    fun showInfoDialog(message: String)

    fun showCriterionName(name: String?)
    fun showAdGroupName(phraseGroupName: String?)
    fun showCampaignName(campaignName: String?)

    /**
     * canEdit decides whether the bid field accepts input and reports changes.
     */
    fun showNetworkBid(price: FundsAmount, currency: Currency, canEdit: Boolean)
    fun showSearchBid(price: FundsAmount, currency: Currency, canEdit: Boolean)

    fun showFragmentTitle(titleExpanded: String, titleCollapsed: String)
    fun setActionButtonVisibility(isVisible: Boolean)
    /**
     * In BaseCriterionFragment this clears the bid rows and the app-bar listener; call it before
     * showing bids again.
     */
    fun removeAllViews()
}
