/*
 * Predicate over championship responses that accepts every item, so applying it filters nothing
 * out.
 */
package com.norlenor.android.norlenor.ui.newLive

import com.norlenor.android.norlenor.network.response.ChampionshipResponse

private object ChampionshipItemFilter : Function1<ChampionshipResponse, Boolean> {
    override fun invoke(item: ChampionshipResponse): Boolean {
        return true
    }
}
