/*
 * Binds one championship header row and sends taps on its title and its expand icon to the
 * presenter.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.databinding.NewTableListTypeChampionshipHeaderItemBinding
import com.norlenor.android.norlenor.ui.champTheme.ChampTheme
import com.norlenor.android.norlenor.ui.champTheme.applyThemeToUiLiveResultsChampionshipEntity
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.IKmmLiveResultsChampionshipViewHolderPresenter
import com.norlenor.android.norlenor.ui.kmmLiveResults.uientities.UiLiveResultsChampionshipEntity

class KmmLiveResultsChampionshipViewHolder constructor(
    private val binding: NewTableListTypeChampionshipHeaderItemBinding,
    presenter: IKmmLiveResultsChampionshipViewHolderPresenter,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * onBind caches these ids so that the click listeners, which are set only once in init, report
     * the row that is bound now. Both stay null until the first bind.
     */
    private var sportId: Long? = null
    private var champId: Long? = null

    init {

        binding.tvChampionShip.setOnClickListener {
            presenter.onChampClicked(sportId, champId)
        }

        // The presenter returns the new expanded state, and the icon changes at once from that
        // flag without waiting for a rebind.
        binding.ivExpand.setOnClickListener {
            val isExpanded = presenter.onExpanderClicked(champId)
            binding.ivExpand.setImageResource(RateUtils.getExtraIcon(isExpanded))
        }
    }

    fun onBind(item: UiLiveResultsChampionshipEntity, champTheme: ChampTheme) {

        sportId = item.sportId
        champId = item.champId

        binding.applyThemeToUiLiveResultsChampionshipEntity(item, champTheme)
        // Every header bound here hides the delimiter and shows the championship icon, which
        // undoes any state left on a recycled view.
        binding.delimiterView.visibility = View.GONE

        binding.ivChampionShip.visibility = View.VISIBLE
    }

}
