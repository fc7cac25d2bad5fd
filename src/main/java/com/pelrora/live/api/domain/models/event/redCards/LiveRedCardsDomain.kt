/*
 * Either Available with two per-team red card Ints, which nothing bounds, or an Empty singleton
 * with no counts.
 */
package com.pelrora.live.api.domain.models.event.redCards

sealed interface LiveRedCardsDomain {

    data class Available(
        val firstTeamRedCardsCount: Int,
        val secondTeamRedCardsCount: Int
    ) : LiveRedCardsDomain

    data object Empty : LiveRedCardsDomain

}
