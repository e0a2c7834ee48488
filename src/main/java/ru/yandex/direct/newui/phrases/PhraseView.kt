/*
 * Declares what a phrase screen can show: search auction bids or network coverage prices with an
 * optional currency name, a rarely-served hint and toasts, and it can close.
 */
package ru.yandex.direct.newui.phrases

import ru.yandex.direct.domain.banners.CoverageInfo
import ru.yandex.direct.newui.base.BaseView
import ru.yandex.direct.newui.criterion.BaseCriterionView
import ru.yandex.direct.web.api5.bids.AuctionBid

interface PhraseView : BaseCriterionView, BaseView {

    fun showOnSearchPrices(currentBids: List<AuctionBid>, currencyName: String?)

    fun showOnNetworkPrices(coverageBids: List<CoverageInfo>, currencyName: String?)

    fun showRarelyServedHint()

    fun showToast(message: String)

    fun close()

}
