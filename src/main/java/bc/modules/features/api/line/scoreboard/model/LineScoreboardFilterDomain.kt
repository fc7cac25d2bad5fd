/*
 * Defines the filters offered for scoreboard outcome groups, each identified by a GroupId. All,
 * Favourite and Statistics are singletons whose ids come from the constants below, while
 * GroupFilter takes its id and name from the caller.
 */
package bc.modules.features.api.line.scoreboard.model

import com.pelrora.templates.api.domain.models.GroupId
import com.pelrora.templates.api.domain.models.GroupName

/**
 * Public, unlike the other filter ids, so it can be used outside this file.
 */
const val MAIN_OUTCOMES_FILTER_ID = 26L
/**
 * All and Favourite use negative ids, while the main and statistic ids are positive.
 */
private const val ALL_FILTER_ID = -1L
private const val FAVOURITE_FILTER_ID = -2L
private const val STATISTIC_FILTER_ID = 25L

sealed interface LineScoreboardFilterDomain {
    val id: GroupId


    data object AllFilter : LineScoreboardFilterDomain {
        /**
         * Builds a new GroupId on every read from the private constant.
         */
        override val id: GroupId
            get() = GroupId(ALL_FILTER_ID)
    }


    data object FavouriteFilter : LineScoreboardFilterDomain {
        override val id: GroupId
            get() = GroupId(FAVOURITE_FILTER_ID)
    }


    data class GroupFilter(
        override val id: GroupId,
        val name: GroupName
    ) : LineScoreboardFilterDomain


    data object StatisticsFilter : LineScoreboardFilterDomain {
        override val id: GroupId
            get() = GroupId(STATISTIC_FILTER_ID)
    }
}
