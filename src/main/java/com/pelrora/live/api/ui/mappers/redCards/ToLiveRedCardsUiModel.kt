/*
 * Converts domain red card data to the UI model, copying both teams' counts or returning the Empty
 * object.
 */
package com.pelrora.live.api.ui.mappers.redCards

import com.pelrora.live.api.domain.models.event.redCards.LiveRedCardsDomain
import com.pelrora.live.api.ui.redCards.LiveRedCardsUiModel

fun LiveRedCardsDomain.toLiveRedCardsUiModel() =
    when (this) {
        is LiveRedCardsDomain.Available -> LiveRedCardsUiModel.Available(firstTeamRedCardsCount, secondTeamRedCardsCount)
        // Empty is matched by equality rather than by is, so it must stay a single object.
        LiveRedCardsDomain.Empty -> LiveRedCardsUiModel.Empty
    }
