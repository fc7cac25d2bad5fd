/*
 * DiffUtil callback for a mixed list of championship headers and event rows. Identity is decided
 * by per-type key fields, and content equality is decided by result fields. Items of different
 * types, or of any other type, never match. DiffUtil calls areContentsTheSame only for pairs that
 * areItemsTheSame accepted.
 */
package com.norlenor.android.norlenor.ui.result

import androidx.recyclerview.widget.DiffUtil
import com.norlenor.android.norlenor.network.response.ResultChampionshipResponse
import com.norlenor.android.norlenor.network.response.ResultEventResponse

/**
 * Класс для анализа изменения и обновления данных результата по событиям
 *
 * @property oldList - список результата
 * @property newList - обновленный список
 */
class ResultsDiffUtil(
    private val oldList: List<Any>,
    private val newList: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * All listed fields must match. Two events with the same idEvent but a different homeTeamName
     * are different items, so DiffUtil treats the pair as a removal plus an insertion rather than
     * a change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldListItem = oldList[oldItemPosition]
        val newListItem = newList[newItemPosition]
        // A championship paired with an event falls to else and is never the same item.
        return when {
            oldListItem is ResultChampionshipResponse
                    && newListItem is ResultChampionshipResponse
            -> oldListItem.id_ch == newListItem.id_ch
                    && oldListItem.name_ch == newListItem.name_ch
                    && oldListItem.id_sp == newListItem.id_sp

            oldListItem is ResultEventResponse
                    && newListItem is ResultEventResponse
            -> oldListItem.idEvent == newListItem.idEvent
                    && oldListItem.champId == newListItem.champId
                    && oldListItem.awayTeamName == newListItem.awayTeamName
                    && oldListItem.homeTeamName == newListItem.homeTeamName

            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldListItem = oldList[oldItemPosition]
        val newListItem = newList[newItemPosition]
        return when {
            oldListItem is ResultChampionshipResponse
                    && newListItem is ResultChampionshipResponse
            -> {
                // Once identity matches, a championship is always treated as unchanged, so changes
                // in its other fields cause no rebind.
                true
            }

            oldListItem is ResultEventResponse
                    && newListItem is ResultEventResponse
            -> {
                // extDops is compared by size only. Two lists with two different entries each
                // count as equal, and so do two nulls. A null list against an empty one differs,
                // because null is not equal to 0.
                oldListItem.score == newListItem.score
                        && oldListItem.isLive == newListItem.isLive
                        && oldListItem.date == newListItem.date
                        && oldListItem.extDops?.size == newListItem.extDops?.size
                        && oldListItem.scoreAdditionalExt == newListItem.scoreAdditionalExt
                        && oldListItem.scoreDopEvent == newListItem.scoreDopEvent
            }

            else -> false
        }
    }
}
