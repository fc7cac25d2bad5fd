/*
 * Derives per-team red card counts for sport id 1 from a comment string by finding exactly one
 * pattern of players left on the field. Every other sport gets Empty.
 */
package com.pelrora.live.api.domain.mappers.redCards

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.live.api.domain.models.event.redCards.LiveRedCardsDomain

fun getRedCards(
    sportId: SportId,
    comment: String
): LiveRedCardsDomain {

    val redCardRegexDefaultValue = 0

    return when (sportId.value) {
        1 -> {
            val redCards = extractRedCard(comment)
            // A missing or ambiguous pattern still yields Available, with 0 for both teams.
            val firstTeamRedCards = redCards?.getOrNull(0) ?: redCardRegexDefaultValue
            val secondTeamRedCards = redCards?.getOrNull(1) ?: redCardRegexDefaultValue
            LiveRedCardsDomain.Available(
                firstTeamRedCardsCount = firstTeamRedCards,
                secondTeamRedCardsCount = secondTeamRedCards
            )
        }
        else -> LiveRedCardsDomain.Empty
    }
}

private fun extractRedCard(string: String): List<Int>? {
    return if (string.isNotEmpty()) {
        // Each side accepts 7 to 11 players, so "10x9" becomes [11-10, 11-9] = [1, 2].
        val redCardRegex = "([7-9]|[1][0-1])x([7-9]|[1][0-1])".toRegex()
        val matchResult = redCardRegex.findAll(string).toList()
        // No match or several matches returns null, which makes the caller fall back to zeros.
        if (matchResult.isNotEmpty() && matchResult.size == 1) {
            val redCards = matchResult[0].value
            // Players left on the field per team; red cards are the players missing from 11
            redCards.split("x").map { 11 - it.toInt() }
        } else {
            null
        }
    } else {
        null
    }
}
