/*
 * Binds SportResponse items into RecyclerView rows showing name, icon, colour strip and a
 * checkable event counter. The counter text starts as colSport. In LINE mode a non-ALL hour filter
 * replaces it with that filter's entry from cols; in LIVE mode the video filter replaces it with a
 * cntVideoData field. The holder keeps no checked state of its own: after binding and after each
 * click, changeCheck is given the answer from isItemChecked, so the owner's callbacks decide what
 * the box shows.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.databinding.ItemSportBinding
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.LoginController

/**
 * The callbacks are invoked when the row is tapped, when the box is toggled, and to read the
 * current selection. The type value picks the counter rules, and RESULTS leaves colSport
 * unchanged.
 */
class SportDelegate(
    private val onItemClicked: (sportResponse: SportResponse) -> Unit,
    private val onItemChecked: (sportResponse: SportResponse, isChecked: Boolean) -> Unit,
    private val isItemChecked: (sportResponse: SportResponse) -> Boolean,
    private val type: SportType
) : AbstractAdapterDelegate<Any, Any, SportDelegateHolder>() {

    companion object {
        const val CHECKED_ITEM_DELAYED: Long = 200
    }

    /**
     * Claims every SportResponse item, whatever its position or neighbours.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is SportResponse
    }

    override fun onCreateViewHolder(parent: ViewGroup): SportDelegateHolder {
        return SportDelegateHolder(ItemSportBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SportDelegateHolder, item: Any) {
        // The cast relies on isForViewType having matched this item; any other type would throw
        // ClassCastException.
        val sportItem = item as SportResponse
        var amountEvents = sportItem.colSport
        if (type == SportType.LINE) {
            if (LineFilterController.curLineFilterObject != LineFilterController.FilterHourStates.STATE_ALL) {
                // A missing cols map or key gives "0"; for example, cols {"k": 5} with filter key
                // "k" shows "5".
                amountEvents = (sportItem.cols?.get(LineFilterController.curLineFilterObject.stringValue) ?: 0L).toString()
            }
        }
        if (LineFilterController.curLineFilterObject != LineFilterController.FilterHourStates.STATE_ALL) {
            if (type == SportType.LINE) {
                amountEvents = (sportItem.cols?.get(LineFilterController.curLineFilterObject.stringValue) ?: 0L).toString()
            }
        }
        // In live mode the counter follows the selected video filter; missing values keep the previous count
        if (type == SportType.LIVE) {
            when (LineFilterController.curLiveFilterVideoObject) {
                LineFilterController.FilterVideoStates.STATE_VIDEO -> {
                    // A user with vd "1" gets vd1Param; any other value, or no logged-in user,
                    // gets vd0Param.
                    amountEvents = if(LoginController.user?.vd == "1") {
                        sportItem.cntVideoData?.vd1Param ?: amountEvents
                    } else {
                        sportItem.cntVideoData?.vd0Param ?: amountEvents
                    }
                }
                LineFilterController.FilterVideoStates.STATE_TV -> {
                    amountEvents = sportItem.cntVideoData?.tvParam ?: amountEvents
                }
                LineFilterController.FilterVideoStates.STATE_GRAPHICS -> {
                    amountEvents = sportItem.cntVideoData?.lsParam ?: amountEvents
                }
                else -> {
                }
            }
        }

        holder.tvLine.text = sportItem.nameSport
        val context = holder.tvLine.context
        // A missing idSport falls back to 1 for both the icon and the colour.
        val idSport = sportItem.idSport?.toInt() ?: 1
        val drawable = getSportsIcons(idSport, context, null)
        val color = getSportColor(idSport)
        // Listeners are set again on every bind, so a recycled holder reports its current item
        // rather than a previous one.
        holder.view.setOnClickListener {
            onItemClicked(sportItem)
        }
        holder.viewColor.setBackgroundColor(color)
        holder.ivLine.setImageResource(drawable)
        holder.checkChoice.text = amountEvents
        changeCheck(holder, isItemChecked(sportItem))
        holder.checkChoice.setOnClickListener {
            // The checkable view has already toggled itself when this fires, so isChecked is the
            // new state; the next line reads the owner's answer back, so a rejected change is
            // reverted on screen.
            onItemChecked(sportItem, holder.checkChoice.isChecked)
            changeCheck(holder, isItemChecked(sportItem))
        }
    }
}
