/*
 * Lists audience targets under sticky headers, with one section per target state. Each row shows
 * the target's name, a badge for interest targets, an optional default price and statistics from
 * the shared report. Setting report or campaign redraws every row, because each bind reads both.
 * Rows also subscribe to clicks on the item and on its option icon.
 */
package ru.yandex.direct.newui.audiencetargets

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ru.yandex.direct.R
import ru.yandex.direct.domain.ShortCampaignInfo
import ru.yandex.direct.domain.audiencetargets.AudienceTarget
import ru.yandex.direct.domain.audiencetargets.AudienceTargetType
import ru.yandex.direct.domain.statistics.ListReport
import ru.yandex.direct.newui.adapter.ListStatisticsAdapter
import ru.yandex.direct.newui.base.BaseHeaderViewHolder
import ru.yandex.direct.newui.base.BaseStickyHeaderAdapter
import ru.yandex.direct.newui.base.BaseViewHolder
import ru.yandex.direct.ui.adapter.DirectEntityState
import ru.yandex.direct.ui.view.LimitedAdapterView
import ru.yandex.direct.util.singletones.TextFormatUtils

class AudienceTargetsAdapter(campaignInfo: ShortCampaignInfo) : BaseStickyHeaderAdapter<AudienceTarget>() {

    /**
     * May be null; each row passes it to showStatistics along with its target's id.
     */
    var report: ListReport? = null
        set(report) {
            field = report
            notifyDataSetChanged()
        }

    var campaign: ShortCampaignInfo = campaignInfo
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Sections follow the state's enum ordinal, so targets that share a state fall under one
     * header.
     */
    override fun getSectionCriteria(wrapper: AudienceTarget) = wrapper.state.ordinal.toLong()

    override fun onCreateHeaderViewHolder(parent: ViewGroup): BaseViewHolder<AudienceTarget> {
        val view: View = inflate(R.layout.item_default_list_header, parent)
        return SectionHeaderViewHolder(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AudienceTarget> {
        val view: View = inflate(R.layout.item_audience_target, parent)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder<AudienceTarget>(itemView) {

        private val optionIcon: ImageView = itemView.findViewById(R.id.audience_target_option)
        private val title: TextView = itemView.findViewById(R.id.audienceTargetName)
        private val interestLabel: View = itemView.findViewById(R.id.audience_target_interest_label)
        private val statistics: LimitedAdapterView = itemView.findViewById(R.id.audience_target_statistics)
        private val divider: View = itemView.findViewById(R.id.audience_target_bottom_divider)
        /**
         * Each holder owns one statistics adapter and refills it on every bind.
         */
        private val adapter: ListStatisticsAdapter = ListStatisticsAdapter()

        init {
            statistics.setAdapter(adapter)
        }

        /**
         * Custom items are cleared first so a recycled holder drops the previous target's price
         * row; the price row is added only when the campaign has no automatic strategy.
         */
        override fun bind(res: Resources, item: AudienceTarget) {
            title.text = item.name
            divider.visibility = dividerVisibility

            if (item.type == AudienceTargetType.INTEREST) {
                interestLabel.visibility = View.VISIBLE
            } else {
                interestLabel.visibility = View.GONE
            }

            adapter.removeAllCustomItems()

            if (!campaign.hasAnyAutoStrategy()) {
                adapter.addCustomItem(R.string.default_price, TextFormatUtils.formatPrice(item.contextBid))
            }

            adapter.showStatistics(report, item.id.toLong())

            // Click subscriptions are added on every bind, capturing adapterPosition as it is at
            // bind time.
            addDisposable(subscribeClicks(itemView, item, adapterPosition))
            addDisposable(subscribeContextClicks(optionIcon, item))
        }
    }

    inner class SectionHeaderViewHolder(itemView: View) :
            BaseHeaderViewHolder<AudienceTarget>(itemView) {

        /**
         * The header icon and title both come from the DirectEntityState mapped from the target's
         * state.
         */
        override fun getDrawable(resources: Resources, audienceTarget: AudienceTarget) =
                DirectEntityState.ofAudienceTarget(audienceTarget.state).drawable

        override fun getTitle(resources: Resources, audienceTarget: AudienceTarget): String =
                resources.getString(DirectEntityState.ofAudienceTarget(audienceTarget.state).title)
    }
}
