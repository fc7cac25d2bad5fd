/*
 * Adapter from a pair of live sports and items to the controller's two-argument live fast-bet
 * sender; it suspends until that sender returns and keeps no state.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

internal class PopularControllerLiveFastBetHandler internal constructor(private val controller: PopularController) {

    /**
     * Splits the pair so the sports value and its item list reach sendLiveFastBetData as separate
     * arguments.
     */
    suspend operator fun invoke(it: Pair<LiveSportsDomain, List<Any>>) {
        controller.sendLiveFastBetData.invoke(it.first, it.second)
    }
}
