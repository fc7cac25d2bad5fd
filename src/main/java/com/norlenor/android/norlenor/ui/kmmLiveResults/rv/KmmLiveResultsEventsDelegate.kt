/*
 * Adapter delegate for event rows that takes an event only while the listener reports its
 * championship as expanded, so a collapsed championship's events are not bound here. It inflates
 * views from the redesigned event layout and binds them with one shared theme and presenter.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults.rv

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.databinding.ItemLiveResultEventRedesignBinding
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeDependent
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.IKmmLiveResultsEventViewHolderPresenter
import com.norlenor.android.norlenor.ui.kmmLiveResults.uientities.UiLiveResultsEventEntity
import javax.inject.Inject

class KmmLiveResultsEventsDelegate @Inject constructor(
    private val presenter: IKmmLiveResultsEventViewHolderPresenter,
    private val championshipsExpandedListener: IChampionshipsExpandedListener<Long>,
) : AbstractAdapterDelegate<UiLiveResultsEventEntity, Any, KmmLiveResultsEventViewHolder>() {

    /**
     * Each delegate resolves this once and reuses it for every bind.
     */
    private val champTheme = ChampThemeDependent.LegacyEventThemeDependent().getChampTheme()

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // For example, an event with champId 5 is matched only while isExpanded(5) is true. This
        // check runs on every view type lookup, so the result follows the listener's current
        // state.
        return (item is UiLiveResultsEventEntity) && championshipsExpandedListener.isExpanded(item.champId)
    }

    override fun onCreateViewHolder(parent: ViewGroup): KmmLiveResultsEventViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemLiveResultEventRedesignBinding.inflate(layoutInflater, parent, false)

        return KmmLiveResultsEventViewHolder(binding, presenter)
    }

    override fun onBindViewHolder(
        holder: KmmLiveResultsEventViewHolder,
        item: UiLiveResultsEventEntity
    ) {
        holder.onBind(item, champTheme)
    }
}
