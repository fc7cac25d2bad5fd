/*
 * Lets DiffUtil compare the live results list, which mixes championship rows and event rows in one
 * list typed Any. Identity is checked only between rows of the same kind, by their ids. Contents
 * are compared only for rows already judged the same.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults.rv

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.norlenor.android.norlenor.ui.kmmLiveResults.uientities.UiLiveResultsChampionshipEntity
import com.norlenor.android.norlenor.ui.kmmLiveResults.uientities.UiLiveResultsEventEntity
import javax.inject.Inject

/**
 * Diffs the live results list: a championship row is the same row while its id is, an event row
 * while its event id is; the contents are the same when the entities are equal.
 */
class KmmLiveResultsDiffUtilItemCallback @Inject constructor() : DiffUtil.ItemCallback<Any>() {

    /**
     * Rows of different kinds are never the same item. A championship row replaced by an event row
     * at the same place is therefore treated as a removal plus an insertion, not as a change.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is UiLiveResultsChampionshipEntity && newItem is UiLiveResultsChampionshipEntity ->
            oldItem.champId == newItem.champId
        oldItem is UiLiveResultsEventEntity && newItem is UiLiveResultsEventEntity ->
            oldItem.eventId == newItem.eventId
        else -> false
    }

    /**
     * The lint check is silenced because equals is called on Any. Equality then comes from the
     * entity classes' own equals, so a changed field shows as changed content only if that equals
     * compares it.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
