/*
 * Renders one sport row per ResultSportResponse, showing the name, icon, colour strip and a
 * checkbox labelled with colSport. The caller owns the selection: each bind reads it through
 * isItemChecked, and each checkbox tap reports the new state through onItemChecked, then restyles
 * the row. Taps on the row itself go separately to onItemClicked.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.databinding.ItemSportBinding
import com.norlenor.android.norlenor.network.response.ResultSportResponse

class ResultSportDelegate(
    private val onItemClicked:(item: ResultSportResponse) -> Unit,
    private val onItemChecked:(item: ResultSportResponse, checked: Boolean) -> Unit,
    private val isItemChecked:(item: ResultSportResponse) -> Boolean
): AbstractAdapterDelegate<Any, Any, SportDelegateHolder>() {

    private var isBlue:Boolean = false

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        isBlue = position %2 == 0
        if (item is ResultSportResponse){
            return true
        }
        return false
    }

    /**
     * The colours follow checkChoice.isChecked, so call this after every change to it. Checked
     * gives a highlighted label and a tinted clickEventColor background; unchecked gives a gray
     * label and a transparent background.
     */
    private fun applyCheckedColors(holder: SportDelegateHolder) {
        if (holder.checkChoice.isChecked) {
            holder.checkChoice.setTextColor(
                holder.checkChoice.context.resources.getColor(R.color.check_choice_color))
            holder.clickEventColor.setBackgroundResource(R.color.app_theme_checked_sport_color)
        } else {
            holder.checkChoice.setTextColor(
                holder.checkChoice.context.resources.getColor(R.color.app_theme_color_gray_text))
            holder.clickEventColor.setBackgroundResource(android.R.color.transparent)
        }
    }

    //Тут создаем разметку для элемента
    override fun onCreateViewHolder(parent: ViewGroup): SportDelegateHolder {
        val binding = ItemSportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SportDelegateHolder(binding)
    }

    //Тут заполняем разметку для элемента данными
    override fun onBindViewHolder(holder: SportDelegateHolder, item: Any) {
        with((item as ResultSportResponse)) {
            holder.tvLine.text = nameSport
            // Listeners are replaced on every bind, so a recycled holder always reports the item
            // it currently shows.
            holder.view.setOnClickListener {
                onItemClicked(item)
            }
            // A null idSport falls back to 1, so the icon and colour lookups still receive an id.
            val icon: Int = getSportsIcons(idSport?.toInt() ?: 1, holder.tvLine.context, null)
            val color: Int = getSportColor(idSport?.toInt() ?: 1)
            holder.viewColor.setBackgroundColor(color)
            holder.ivLine.setImageResource(icon)
            holder.checkChoice.text = colSport
            // The checked state is reset from the caller on every bind, so a recycled row never
            // keeps the previous item's state. Setting it here does not trigger onItemChecked,
            // because only the click listener reports changes.
            holder.checkChoice.isChecked = isItemChecked(item)
            applyCheckedColors(holder)
            holder.checkChoice.setOnClickListener{
                // CompoundButton toggles itself before click listeners run, so isChecked already
                // holds the new state here.
                onItemChecked(item,holder.checkChoice.isChecked)

                // The checked colors are applied on bind and again after a click.
                applyCheckedColors(holder)

            }

        }
    }
}
