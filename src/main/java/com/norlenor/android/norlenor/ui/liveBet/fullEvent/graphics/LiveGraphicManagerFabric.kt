/*
 * Maps numeric sport ids to the graphics manager for that sport and returns null for ids without
 * one. A separate static list names the same ids for stream checks, so adding a sport means
 * updating both the list and the map.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.BasketballGraphicManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.FootballGraphicManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.HockeyGraphicManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicManagerFabric
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis.TennisGraphicManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.VolleyballGraphicManager

class LiveGraphicManagerFabric : IGraphicManagerFabric {
    
    companion object {
        fun sportIsHaveLs(sportId: Long?) : Boolean {
            // Each entry is widened to Long before comparing, so a null or unknown id yields
            // false.
            return sportsWithLiveSteam.any { it.toLong() == sportId }
        }

        /** The sports whose live events have stream graphics. */
        val sportsWithLiveSteam: List<Int> = listOf(3, 1, 2, 7, 12)
    }

    /**
     * Each factory instance builds its own managers, so two factories never share manager state.
     */
    private val graphicSportsMap : HashMap<Long, IGraphicManager> = hashMapOf(
        3L to BasketballGraphicManager(),
        1L to FootballGraphicManager(),
        2L to TennisGraphicManager(),
        7L to HockeyGraphicManager(),
        12L to VolleyballGraphicManager()
    )

    override fun getGraphicManager(sportId: Long?): IGraphicManager? {
        // A null id returns null because the map holds no null key.
        return graphicSportsMap[sportId]
    }
}
