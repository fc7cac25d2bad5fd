/*
 * Maps a live event's red-cards domain data to its UI model through toLiveRedCardsUiModel, with no
 * extra logic.
 */
package com.pelrora.popular.live.impl.presentation.mappers.creators

import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.ui.mappers.redCards.toLiveRedCardsUiModel
import com.pelrora.live.api.ui.redCards.LiveRedCardsUiModel

internal fun createRedCards(event: LiveEventDomain): LiveRedCardsUiModel = event.liveRedCardsDomain.toLiveRedCardsUiModel()
