/*
 * Binds past super-express event rows (OutItem) into a RecyclerView through the adapter-delegate
 * pattern. isForViewType claims an item only while its championship is expanded in the shared
 * ChampionshipsExpandedListener. onCreateViewHolder inflates the row, and onBindViewHolder fills
 * in the number, name, three rates, date, sport color, winning-outcome highlight and score. Each
 * visual property is set on every bind because holders are reused.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.LastSEtemFragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.databinding.ItemSeLastItemBinding
import com.norlenor.android.norlenor.network.response.OutItem

class SuperExpressLastItemDelegate(
    private val itemsExpanded: ChampionshipsExpandedListener<Long>
) : AbstractAdapterDelegate<Any, Any, CashBoxItemDelegateHolder>() {

    override fun isForViewType(
        item: Any,
        items: List<Any>,
        position: Int
    ): Boolean {
        // Rows of a collapsed championship, and any item that is not an OutItem, return false
        // here.
        return item is OutItem && itemsExpanded.isExpanded(item.id_ch)
    }

    override fun onCreateViewHolder(parent: ViewGroup): CashBoxItemDelegateHolder {
        val binding = ItemSeLastItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CashBoxItemDelegateHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CashBoxItemDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // The cast depends on isForViewType accepting only OutItem; any other item would throw
        // ClassCastException here.
        item as OutItem

        // A missing position number renders as "#0".
        holder.tvNumber.text = "#${item.numInList ?: 0}"
        holder.tvName.text = item.name_ev ?: ""
        holder.tvName1.text = TextFormatUtils.getRateSuperexpressStr(item.pwin_first)
        holder.tvName2.text = TextFormatUtils.getRateSuperexpressStr(item.pdraw)
        holder.tvName3.text = TextFormatUtils.getRateSuperexpressStr(item.pwin_second)
        // Without dt_bet the date field is cleared rather than formatted, so a recycled row never
        // keeps the previous event's date.
        holder.tvDate.text = if (item.dt_bet != null){
            TimeUtil.getTime(item.dt_bet, "dd.MM, HH:mm", MOSCOW_TIME_ZONE, "yyyy-MM-dd HH:mm:ss")
        } else ""

        // A missing sport id falls back to 1 for the stripe color.
        val color =  getSportColor(item.id_sp?.toInt() ?: 1)
        holder.sportColor.setBackgroundColor(color)

        // Text color for the outcomes that did not win, resolved from the row's own context on
        // each bind.
        val textRedColor = ResourcesCompat.getColor(holder.tvName1.context.resources, R.color.delimiter_gray_color, null)
        val textWhiteColor = Color.WHITE

        // highlight the winning outcome
        when(item.win){
            // win selects which rate box is highlighted: 1 marks the first container (pwin_first),
            // 2 the second (pdraw) and 3 the third (pwin_second). For example, win = 2 gives
            // flContainer2 the green background and white text, while the other two get the
            // transparent background.
            1 -> {
                holder.flContainer1.setBackgroundResource(R.drawable.green_rect_with_blue_stroke)
                holder.flContainer2.setBackgroundResource(R.drawable.transparent_4_corners_rect)
                holder.flContainer3.setBackgroundResource(R.drawable.transparent_4_corners_rect)

                holder.tvName1.setTextColor(textWhiteColor)
                holder.tvName2.setTextColor(textRedColor)
                holder.tvName3.setTextColor(textRedColor)
            }
            2 -> {
                holder.flContainer1.setBackgroundResource(R.drawable.transparent_4_corners_rect)
                holder.flContainer2.setBackgroundResource(R.drawable.green_rect_with_blue_stroke)
                holder.flContainer3.setBackgroundResource(R.drawable.transparent_4_corners_rect)

                holder.tvName1.setTextColor(textRedColor)
                holder.tvName2.setTextColor(textWhiteColor)
                holder.tvName3.setTextColor(textRedColor)
            }
            3 -> {
                holder.flContainer1.setBackgroundResource(R.drawable.transparent_4_corners_rect)
                holder.flContainer2.setBackgroundResource(R.drawable.transparent_4_corners_rect)
                holder.flContainer3.setBackgroundResource(R.drawable.green_rect_with_blue_stroke)

                holder.tvName1.setTextColor(textRedColor)
                holder.tvName2.setTextColor(textRedColor)
                holder.tvName3.setTextColor(textWhiteColor)
            }
            else -> {
                // Any other value, including null, highlights nothing; all three boxes are reset
                // so a recycled holder drops an earlier highlight.
                holder.flContainer1.setBackgroundResource(R.drawable.transparent_4_corners_rect)
                holder.flContainer2.setBackgroundResource(R.drawable.transparent_4_corners_rect)
                holder.flContainer3.setBackgroundResource(R.drawable.transparent_4_corners_rect)

                holder.tvName1.setTextColor(textRedColor)
                holder.tvName2.setTextColor(textRedColor)
                holder.tvName3.setTextColor(textRedColor)
            }
        }

        // A null or empty score hides the view. The else branch must set VISIBLE again because the
        // holder may have been hidden for a previous item.
        if (item.score.isNullOrEmpty()){
            holder.tvScore.visibility = View.GONE
        } else {
            holder.tvScore.text = item.score
            holder.tvScore.visibility = View.VISIBLE
        }
    }

}
