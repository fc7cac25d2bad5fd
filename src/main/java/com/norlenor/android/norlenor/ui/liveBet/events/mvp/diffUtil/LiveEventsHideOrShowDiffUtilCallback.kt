/*
 * Tells DiffUtil how an old and a new flattened list of championship headers and events line up.
 * Championships match by id_ch and events by idEvent. Any new event in the championship given by
 * queueItem.champID never matches, so that championship's events are removed and inserted again.
 * Matched items always count as having the same contents and carry no payload, so they raise no
 * change.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp.diffUtil

import androidx.recyclerview.widget.DiffUtil

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.QueueManagerContainer

class LiveEventsHideOrShowDiffUtilCallback(
    private val oldList: List<Any>,
    private val newList: List<Any>,
    private val queueItem: QueueManagerContainer
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // getOrNull turns a position out of range into null, which falls to the else branch and
        // counts as a different item.
        val oldItem = oldList.getOrNull(oldItemPosition)
        val newItem = newList.getOrNull(newItemPosition)
        return when {
            oldItem is ChampionshipResponse && newItem is ChampionshipResponse -> {
                oldItem.id_ch == newItem.id_ch
            }

            oldItem is LineResultsEventsDataObject && newItem is LineResultsEventsDataObject -> {
                // Only the new item's championship is checked. With champID 5, a new event with
                // idChamp 5 differs even from an old event with the same idEvent.
                if (newItem.idChamp == queueItem.champID) false
                else {
                    oldItem.idEvent == newItem.idEvent
                }
            }

            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return true
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return null
    }
}
