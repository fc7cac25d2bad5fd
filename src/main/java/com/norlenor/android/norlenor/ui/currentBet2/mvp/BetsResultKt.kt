/*
 * Stamps an update time onto loaded bets. Only a Success result is rebuilt, with each BetEvent
 * copied to carry the given time. Every other case is returned unchanged.
 */
@file:JvmName("BetsResultKt")

package com.norlenor.android.norlenor.ui.currentBet2.mvp

import com.norlenor.android.norlenor.network.response.BetEvent

fun BetsResult.updateTime(updateTime: Int): BetsResult {
    when (this) {
        // Error cases come back as the same instance, so their lists keep the times they already
        // had.
        BetsResult.OldApplicationVersionError, is BetsResult.ErrorWithRestartUpdate, is BetsResult.ErrorWithContinueUpdate, BetsResult.TechnicalWorksOrBlockAppError -> {
            return this
        }
        is BetsResult.Success -> {
            // Builds a new list instead of changing bets in place; items that are not BetEvent
            // stay the same objects, in the same order.
            return BetsResult.Success(
                arrayListOf<Any>().apply {
                    addAll(
                        bets.map {
                            when (it) {
                                is BetEvent -> {
                                    it.copy(updatedTime = updateTime)
                                }
                                else -> {
                                    it
                                }
                            }
                        }
                    )
                }
            )
        }
    }
}
