/*
 * Binds an expandable section header: the title from textValue, an arrow whose rotation follows
 * the expanded state that itemsExpanded keeps for the item's tagValue, and a click that toggles
 * that state. The expanded state lives only in the shared listener, so the holder keeps none of
 * its own.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.UiThread

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.dataClasses.SimpleExpandableHeaderData
import com.norlenor.android.norlenor.databinding.ItemSimpleExpandableHeaderBinding

class SimpleExpandableHeaderDelegate(
    private val itemsExpanded: IChampionshipsExpandedListener<in Long>
) :
    AbstractAdapterDelegate<Any, Any, SimpleExpandableHeaderDelegateHolder>() {
    override fun isForViewType(item: Any, items: List<Any>, position: Int) =
        item is SimpleExpandableHeaderData

    @UiThread
    override fun onCreateViewHolder(parent: ViewGroup): SimpleExpandableHeaderDelegateHolder {
        return SimpleExpandableHeaderDelegateHolder(
            ItemSimpleExpandableHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @UiThread
    override fun onBindViewHolder(holder: SimpleExpandableHeaderDelegateHolder, item: Any, items: List<Any>, position: Int) {
        with(item as SimpleExpandableHeaderData) {
            holder.tvItemTitle?.text = textValue
            // Collapsed headers get the arrow rotated to 180 degrees and expanded ones to 0; the
            // completion callbacks are empty.
            if (!itemsExpanded.isExpandedDefaultFalse(tagValue)) {
                RateUtils.rotateArrow(holder.ivExpand, 180f) {/*do nothing*/}
            } else {
                RateUtils.rotateArrow(holder.ivExpand, 0f) {/*do nothing*/}
            }
            // A new listener replaces the old one on each bind, so a recycled holder toggles the
            // current item's tagValue. The icon is picked from the state before
            // setExpandedDefaultFalse is called, so an expanded header gets ic_expanded_bet_more.
            holder.view.setOnClickListener {
                if (itemsExpanded.isExpandedDefaultFalse(tagValue)) {
                    holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_more)
                } else {
                    holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_less)
                }
                itemsExpanded.setExpandedDefaultFalse(tagValue)
            }
        }
    }
}
