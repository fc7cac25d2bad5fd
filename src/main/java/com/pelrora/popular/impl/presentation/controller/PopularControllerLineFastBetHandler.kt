/*
 * Adapter from a pair of line sports and items to the controller's two-argument line fast-bet
 * sender; it keeps no state and returns nothing.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.line.api.domain.models.LineSports

internal class PopularControllerLineFastBetHandler internal constructor(private val controller: PopularController) {

    /**
     * Splits the pair so the sports value and its item list reach sendLineFastBetData as separate
     * arguments.
     */
    suspend operator fun invoke(it: Pair<LineSports, List<Any>>) {
        controller.sendLineFastBetData.invoke(it.first, it.second)
    }
}
