/*
 * Contract for a live-event scoreboard: initScoreboard binds an event, the update methods refresh
 * it, and the rest switch widget, video and motion-scene state or set the events listener.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.scoreboards

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

internal interface Scoreboard {

    fun initScoreboard(item: LineResultsEventsDataObject)

    fun updateScoreboard(item: LineResultsEventsDataObject)

    fun updateScoreboardTime(item: LineResultsEventsDataObject)

    fun showTabloWidgetUI()

    fun hideTabloWidgetUI()

    fun disableScene()

    fun enableScene()

    fun openVideoWidget()

    fun hideVideoWidget()

    fun openScoreboard()

    fun setScoreboardEventsListener(listener: ScoreboardEventsListener)
}
