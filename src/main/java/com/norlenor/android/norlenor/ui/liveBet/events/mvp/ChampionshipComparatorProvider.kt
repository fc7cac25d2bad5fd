/*
 * Gives each sport a championship comparator that looks up LineFilterController.curLiveSortObject
 * again at every comparison. The lookup happens per comparison, not when the comparator is built,
 * so a change of live sort also reorders with comparators already handed out.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.LineFilterController

internal object ChampionshipComparatorProvider :
    (SportResponse) -> Comparator<ChampionshipResponse> {
    private fun compareChampionships(
        sport: SportResponse,
        ch1: ChampionshipResponse,
        ch2: ChampionshipResponse,
    ): Int {
        return run {
            val currentCurLineSortObject = LineFilterController.curLiveSortObject
            val comparatorChamp = currentCurLineSortObject.comparatorChamp
            // The false flag and the sport pick a comparison from comparatorChamp, and its Int
            // result orders ch1 against ch2.
            comparatorChamp.invoke(false, sport).invoke(
                ch1,
                ch2
            )
        }
    }

    override fun invoke(it: SportResponse): Comparator<ChampionshipResponse> {
        return Comparator { ch1, ch2 -> compareChampionships(it, ch1, ch2) }
    }
}
