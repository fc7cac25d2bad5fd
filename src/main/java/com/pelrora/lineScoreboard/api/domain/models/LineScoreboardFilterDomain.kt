/*
 * Describes scoreboard filters, each tied to a GroupId: three fixed filters with constant ids, and
 * any number of named group filters. Because the interface is sealed, a when over its cases can be
 * exhaustive.
 */
package com.pelrora.lineScoreboard.api.domain.models

import com.pelrora.templates.api.domain.models.GroupId
import com.pelrora.templates.api.domain.models.GroupName

private const val STATISTIC_FILTER_GROUP_ID = 25L

/**
 * The fixed filters store no id; each getter wraps its constant in a new GroupId on every read.
 */
private const val FAVOURITE_FILTER_GROUP_ID = -2L

private const val ALL_FILTER_GROUP_ID = -1L

sealed interface LineScoreboardFilterDomain {
    val id: GroupId

    data object StatisticsFilter : LineScoreboardFilterDomain {
        override val id: GroupId
            get() = GroupId(STATISTIC_FILTER_GROUP_ID)
    }

    data object FavouriteFilter : LineScoreboardFilterDomain {
        override val id: GroupId
            get() = GroupId(FAVOURITE_FILTER_GROUP_ID)
    }

    data object AllFilter : LineScoreboardFilterDomain {
        override val id: GroupId
            get() = GroupId(ALL_FILTER_GROUP_ID)
    }

    data class GroupFilter(
        override val id: GroupId,
        val name: GroupName,
    ) : LineScoreboardFilterDomain
}
