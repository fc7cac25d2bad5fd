/*
 * Maps a position in the view's events list to the position of the championship header it belongs
 * to, such as for a sticky header. A championship row is its own header, while live and dependent
 * events search the list from its start for the first matching championship. Any other item, or an
 * out-of-range position, yields -1.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import com.pelrora.popular.impl.presentation.ui.live.LiveItemsUiModel
import com.pelrora.presentation.uimodels.listitems.championships.TableTypeChampionshipUiModel
import com.pelrora.presentation.uimodels.listitems.events.live.table.LiveTableTypeEventUiModel
import kotlin.jvm.internal.Lambda

internal class StickyHeaderIndexFunction(
    private val view: LiveListEventsKmmViewImpl,
) : Lambda<Int>(1), Function1<Int, Int> {

    override fun invoke(p1: Int): Int {
        val item = view.eventsLayoutAdapter.items.getOrNull(p1)
        val parentIndex = when (item) {
            is TableTypeChampionshipUiModel -> {
                // A header row points to itself, so position 5 holding a championship returns 5.
                p1
            }
            is LiveTableTypeEventUiModel -> {
                // The event's championshipId is compared with each header's id. When no header
                // matches, indexOfFirst gives -1. For example, items [championship A, event of A,
                // event of B with no B header] at position 2 give -1.
                view.eventsLayoutAdapter.items.indexOfFirst {
                    it is TableTypeChampionshipUiModel && item.id.championshipId == it.id
                }
            }
            is LiveItemsUiModel.UiModelType.TableType.DepEventUiModel -> {
                // A dependent event with null mainChampId matches nothing and gives -1. Otherwise
                // mainChampId is compared with the header id's value, not with the id object.
                view.eventsLayoutAdapter.items.indexOfFirst {
                    it is TableTypeChampionshipUiModel &&
                        item.mainChampId != null &&
                        item.mainChampId == it.id.value
                }
            }
            else -> null
        }
        // Null comes only from the else branch and becomes -1, the same value indexOfFirst returns
        // when nothing matches.
        return parentIndex ?: -1
    }
}
