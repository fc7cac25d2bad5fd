/*
 * Binds one live result event row from a UiLiveResultsEventEntity. Texts, visibilities and colors
 * come straight from the entity, and a tap on the statistics icon passes the event's statistics
 * link to the presenter.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemLiveResultEventRedesignBinding
import com.norlenor.android.norlenor.ui.champTheme.ChampTheme
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.IKmmLiveResultsEventViewHolderPresenter
import com.norlenor.android.norlenor.ui.kmmLiveResults.uientities.UiLiveResultsEventEntity

class KmmLiveResultsEventViewHolder constructor(
    private val binding: ItemLiveResultEventRedesignBinding,
    presenter: IKmmLiveResultsEventViewHolderPresenter,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each bind sets this, so the one listener made in init uses the link of the current event.
     * When the link is null, a tap does nothing.
     */
    private var statisticUrl: String? = null

    init {
        binding.ivStatistics.setOnClickListener {
            statisticUrl?.let { presenter.onStatisticClicked(it) }
        }
    }

    fun onBind(item: UiLiveResultsEventEntity, champTheme: ChampTheme) {

        statisticUrl = item.statisticLink
        binding.delimiterView.visibility = item.visibilityOfDelimiter
        binding.ivStatistics.visibility = item.visibilityOfStat
        binding.tvInfo.visibility = item.visibilityOfCommentScore
        binding.tvCurrentTime.text = item.eventTime
        binding.tvTitle.text = item.eventName
        binding.tvInfo.text = item.comment
        binding.tvDopScore.text = item.score

        // When sportId is missing, the color lookup uses 1. When the theme returns null, the strip
        // keeps the background it already had, which may come from an event bound earlier to this
        // recycled view.
        champTheme.getBackgroundColor(
            binding.viewColor.context,
            item.sportId ?: 1
        )?.let { colorRes ->
            binding.viewColor.setBackgroundColor(colorRes)
        }

        binding.tvInfo.setTextColor(item.commentColor)
        binding.tvDopScore.setTextColor(item.dopScoreColor)

        // This row always hides these extra views, whatever the entity holds.
        binding.ivExtra.visibility = View.GONE
        binding.tvExtraScore.visibility = View.GONE
        binding.tvDopCount.visibility = View.GONE

    }

}
