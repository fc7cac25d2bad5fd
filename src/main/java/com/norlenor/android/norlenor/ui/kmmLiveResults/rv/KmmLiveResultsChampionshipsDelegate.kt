/*
 * Adapter delegate that takes every UiLiveResultsChampionshipEntity in the list, inflates the
 * header layout for it and binds it with one theme. Every holder it creates gets the same injected
 * presenter, so clicks on any header row go to that one presenter.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults.rv

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.NewTableListTypeChampionshipHeaderItemBinding
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeDependent
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.IKmmLiveResultsChampionshipViewHolderPresenter
import com.norlenor.android.norlenor.ui.kmmLiveResults.uientities.UiLiveResultsChampionshipEntity
import javax.inject.Inject

class KmmLiveResultsChampionshipsDelegate @Inject constructor(
    private val presenter: IKmmLiveResultsChampionshipViewHolderPresenter,
) : AbstractAdapterDelegate<UiLiveResultsChampionshipEntity, Any, KmmLiveResultsChampionshipViewHolder>() {

    /**
     * Each delegate resolves this once and passes it to every bind, so all header rows share the
     * legacy event theme.
     */
    private val champTheme = ChampThemeDependent.LegacyEventThemeDependent().getChampTheme()

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // Headers match on type alone, unlike events, so a header stays in the list whether its
        // championship is collapsed or expanded.
        return item is UiLiveResultsChampionshipEntity
    }

    override fun onCreateViewHolder(parent: ViewGroup): KmmLiveResultsChampionshipViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the holder's view itself.
        val binding = NewTableListTypeChampionshipHeaderItemBinding.inflate(layoutInflater, parent, false)

        return KmmLiveResultsChampionshipViewHolder(binding, presenter)
    }

    override fun onBindViewHolder(
        holder: KmmLiveResultsChampionshipViewHolder,
        item: UiLiveResultsChampionshipEntity
    ) {
        holder.onBind(item, champTheme)
    }
}
