/*
 * Diffs the same mixed live lists for a time refresh: rows are paired as in the list callback,
 * championships by id_ch and events by idEvent. Every paired event row is reported as changed and
 * gets a payload holding only the time key, while championship rows count as unchanged. There is
 * no branch for the marker entity, so markers never pair and are treated as removed and inserted.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp.diffUtil

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.response.ChampionshipResponse

class LiveEventsTimeDiffUtilCallback(
        private val oldList: List<Any>,
        private val newList: List<Any>
) : DiffUtil.Callback() {


    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList.getOrNull(oldItemPosition)
        val newItem = newList.getOrNull(newItemPosition)

        return when {
            (oldItem is ChampionshipResponse) && (newItem is ChampionshipResponse) -> {
                oldItem.id_ch == newItem.id_ch
            }
            (oldItem is LineResultsEventsDataObject) && (newItem is LineResultsEventsDataObject) -> {
                oldItem.idEvent == newItem.idEvent
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList.getOrNull(oldItemPosition)
        val newItem = newList.getOrNull(newItemPosition)

        when {
            (oldItem is LineResultsEventsDataObject) && (newItem is LineResultsEventsDataObject) -> {
                // Always false for events, so DiffUtil asks getChangePayload for every paired
                // event row.
                return false
            }
            else -> {
                return true
            }
        }
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {

        val diffBundle = Bundle()

        val oldItem = oldList.getOrNull(oldItemPosition)
        val newItem = newList.getOrNull(newItemPosition)

        when {
            (oldItem is LineResultsEventsDataObject) && (newItem is LineResultsEventsDataObject) -> {
                // A fixed literal goes under the key; its presence alone marks the time change.
                diffBundle.putString(LIVE_EVENTS_TIME_CHANGED_DIFF_TAG, "Unimportant string")
            }
        }

        // Null only for non-event pairs, which DiffUtil does not ask about here because they
        // report unchanged contents.
        return if (diffBundle.isEmpty) {
            null
        } else {
            diffBundle
        }

    }
}
