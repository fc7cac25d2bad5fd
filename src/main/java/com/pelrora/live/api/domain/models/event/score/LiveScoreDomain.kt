/*
 * Holds a score in one of three shapes: two main Strings, those plus two Ext Strings, or an Empty
 * singleton; Strings leave formatting to the producer.
 */
package com.pelrora.live.api.domain.models.event.score

sealed interface LiveScoreDomain {

    data class MainScore(
        val firstMainTeamScore: String,
        val secondMainTeamScore: String
    ) : LiveScoreDomain

    data class FullScore(
        val firstMainTeamScore: String,
        val secondMainTeamScore: String,
        val firstExtTeamScore: String,
        val secondExtTeamScore: String
    ) : LiveScoreDomain

    data object Empty : LiveScoreDomain
}
