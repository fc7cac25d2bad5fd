/*
 * Renders championship rows in a delegate-based list, taking a championship only while its sport
 * is expanded in itemsExpanded. isForViewType stores the full list in items, and onBindViewHolder
 * later reads it to decide whether to show the delimiter, so binding relies on isForViewType
 * having seen the current list. Row clicks go to onItemClicked. Checkbox clicks go to
 * onItemChecked, then the row is restyled from isItemChecked through changeCheck.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.precomputeText
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.databinding.ItemLineChampBinding
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.singletones.LineFilterController

class LineChampsDelegate(
        private val onItemClicked: (id: Long?) -> Unit,
        private val onItemChecked: (id: Long?, isCheck: Boolean) -> Unit,
        private val isItemChecked: (id: Long?) -> Boolean,
        private val itemsExpanded: IChampionshipsExpandedListener<Long>
) : AbstractAdapterDelegate<Any, Any, LineChampsDelegateHolder>() {
    /**
     * Last list passed to isForViewType; null until that method first runs.
     */
    var items : List<Any>? = null
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        this.items = items
        // Keyed by sport id (id_sp), so collapsing a sport removes every championship of that
        // sport.
        return item is ChampionshipResponse && itemsExpanded.isExpanded(item.id_sp)
    }

    override fun onCreateViewHolder(parent: ViewGroup): LineChampsDelegateHolder {
        val binding = ItemLineChampBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LineChampsDelegateHolder(binding)
    }

    override fun onBindViewHolder(holder: LineChampsDelegateHolder, item: Any) {
        item as ChampionshipResponse
        holder.tvName.precomputeText(item.name_ch.orEmpty())
        // A missing sport id falls back to 1 for the color lookup.
        val sportId = item.id_sp?.toInt() ?: 1

        val color = getSportColor(sportId)
        holder.viewColor.setBackgroundColor(color)

        holder.view.setOnClickListener {
            onItemClicked(item.id_ch)
        }

        // Uses the count for the current filter's stringValue from cols; if cols is null or lacks
        // that key, col_ch is shown instead.
        holder.checkChoice.text = "${item.cols?.get(LineFilterController.curLineFilterObject.stringValue) ?: item.col_ch}"
        // Checked state is read from isItemChecked, not left from the view, because holders are
        // reused for other championships.
        changeCheck(holder, isItemChecked(item.id_ch))
        holder.checkChoice.setOnClickListener {
            onItemChecked(item.id_ch, holder.checkChoice.isChecked)
            // Re-reads the stored state after the callback, so the row shows what isItemChecked
            // reports rather than only the raw click.
            changeCheck(holder, isItemChecked(item.id_ch))
        }
        // Delimiter is shown only when the next item is also a championship
        if ((items?.size ?: 0) > holder.position+ 1) {
            if (items?.get(holder.position + 1) is ChampionshipResponse){
                holder.delimiterView.visibility = VISIBLE
            }else{
                holder.delimiterView.visibility = GONE
            }
        }else{
            holder.delimiterView.visibility = GONE
        }
    }
}
