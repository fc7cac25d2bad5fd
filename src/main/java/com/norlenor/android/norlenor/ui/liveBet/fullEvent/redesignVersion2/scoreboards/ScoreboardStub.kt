/*
 * Implements Scoreboard with every method doing nothing. Callers can hold a Scoreboard and call
 * any of its methods without null checks, and nothing changes on screen.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.scoreboards

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

class ScoreboardStub : Scoreboard {
    /**
     * The listener is discarded, so no click callbacks are ever delivered from this scoreboard.
     */
    override fun setScoreboardEventsListener(listener: ScoreboardEventsListener) = Unit
    override fun initScoreboard(item: LineResultsEventsDataObject) = Unit
    override fun updateScoreboard(item: LineResultsEventsDataObject) = Unit
    override fun updateScoreboardTime(item: LineResultsEventsDataObject) = Unit
    override fun openScoreboard() = Unit
    override fun showTabloWidgetUI() = Unit
    override fun hideTabloWidgetUI() = Unit
    override fun openVideoWidget() = Unit
    override fun hideVideoWidget() = Unit
    override fun enableScene() = Unit
    override fun disableScene() = Unit
}
