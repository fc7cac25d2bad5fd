/*
 * Builds the argument Bundle for the statistics screen from an OpenStatisticScreen navigation
 * command. With the stat-event filter flag on, it turns each entry of depStatLinks into a
 * FilterUIItem and passes the list along with the preselected filter id. With the flag off, it
 * passes only the main stat link.
 */
package com.norlenor.android.norlenor.ui.statistics

import android.os.Bundle

import bc.modules.features.api.line.scoreboard.model.StatLinksFilterData

import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.multimodule.navigation.commands.AppNavigatorCommand

import javax.inject.Inject

class LineScoreboardArgumentsMapper @Inject constructor() {

    fun map(command: AppNavigatorCommand.OpenStatisticScreen): Bundle {
        return if (FEATURE_FLAGS.FLAG_STATISTIC_SCREEN_STAT_EVENT_FILTER_LINE.isEnabled()) {
            // The order of depStatLinks is kept, and the adapter falls back to the first entry
            // when no other filter is preselected.
            val filters: List<FilterUIItem> = command.depStatLinks.map { filterData ->
                when (filterData) {
                    is StatLinksFilterData.MainEventFilter -> {
                        // The main event takes its title from the command instead of the filter
                        // data, and a missing statEventID becomes 0L.
                        FilterUIItem(
                            id = filterData.statEventID ?: 0L,
                            isMainEvent = true,
                            statName = command.mainFilterTitle,
                            statLink = filterData.statLink
                        )
                    }
                    is StatLinksFilterData.StatEventsFilter -> {
                        FilterUIItem(
                            id = filterData.statEventID ?: 0L,
                            isMainEvent = false,
                            statName = filterData.title,
                            statLink = filterData.statLink
                        )
                    }
                }
            }
            // The filters are wrapped in StatisticDependsFilters so the whole list travels as one
            // Parcelable value.
            StatisticsFragment.getDataBundle(
                command.selectedDepFilterId,
                StatisticDependsFilters(filters)
            )
        } else {
            // Without the flag, no filter list or selected id is passed, only mainStatLink.
            StatisticsFragment.getDataBundle(command.mainStatLink)
        }
    }
}
