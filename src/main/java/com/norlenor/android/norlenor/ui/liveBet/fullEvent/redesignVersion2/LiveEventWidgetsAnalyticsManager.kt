/*
 * Logs analytics for widget clicks on the live event screen and measures how long each clicked
 * widget stays the current one. Two fields hold the timing state: the last clicked widget name and
 * when its timing started. A click first reports the previous widget's engagement, then starts
 * timing the new one and logs the click. onPause reports the current widget's time and onResume
 * restarts its clock, so both must follow the screen's lifecycle.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.base.utils.toInt

class LiveEventWidgetsAnalyticsManager {

    // region PROPERTIES

    private val paramKeyEventId = "event_id"
    /**
     * Parameter keys shared by the events this class logs; changing one renames that field in
     * every event that uses it.
     */
    private val paramKeySportId = "sport_id"
    private val paramKeyIsAuthorized = "isAuthorized"
    private val paramKeyName = "name"
    private val paramKeyFavouriteEvent = "fav_event"
    private val paramKeyDuration = "duration"

    /**
     * Widget currently being timed; null until the first widget click and never cleared
     * afterwards.
     */
    private var nameParam: String? = null
    /**
     * Epoch millis when timing of nameParam started; null until the first widget click.
     */
    private var widgetClickTime: Long? = null

    // endregion

    // region PUBLIC FUN

    fun onResume() {
        // Restarts the clock for the same widget, so the time spent paused is not counted in the
        // next report.
        nameParam?.let { saveWidgetClickTime(it) }
    }

    fun onPause(eventId: Long?, sportId: Long?, isAuthorized: Boolean) {
        // Does nothing before any widget click. A missing start time falls back to now, which
        // gives a duration of 0.
        nameParam?.let {
            sendWidgetDurationTime(
                clickEventName = it,
                eventId = eventId,
                sportId = sportId,
                isAuthorized = isAuthorized,
                startClickTime = widgetClickTime ?: System.currentTimeMillis(),
                endClickTime = System.currentTimeMillis()
            )
        }
    }

    /**
     * The widget click methods differ only in the name they send, and later engagement events
     * report that same name.
     */
    fun onInformationWidgetClick(eventId: Long?, sportId: Long?, isAuthorized: Boolean) {
        onWidgetClickEvent(
            name = "event info",
            eventId = eventId,
            sportId = sportId,
            isAuthorized = isAuthorized
        )
    }

    fun onVideoWidgetClick(eventId: Long?, sportId: Long?, isAuthorized: Boolean) {
        onWidgetClickEvent(
            name = "event video",
            eventId = eventId,
            sportId = sportId,
            isAuthorized = isAuthorized
        )
    }

    /**
     * Logs auth_011_start with a fixed name and a favourites flag instead of isAuthorized; it
     * sends no duration and leaves the timing state untouched.
     */
    fun onSingInButtonClick(eventId: Long?, sportId: Long?, isEventInFavourites: Boolean) {
        AnalyticsEventsManager.logAnalyticsEvent(
            hashMapOf(
                paramKeyName to "event_video",
                paramKeyEventId to eventId.toString(),
                paramKeySportId to sportId.toString(),
                paramKeyFavouriteEvent to isEventInFavourites.toInt().toString(),
            ),
            eventName = "auth_011_start"
        )
    }

    fun onGraphicWidgetClick(eventId: Long?, sportId: Long?, isAuthorized: Boolean) {
        onWidgetClickEvent(
            name = "event outline",
            eventId = eventId,
            sportId = sportId,
            isAuthorized = isAuthorized
        )
    }

    fun onStatisticWidgetClick(eventId: Long?, sportId: Long?, isAuthorized: Boolean) {
        onWidgetClickEvent(
            name = "event current stats",
            eventId = eventId,
            sportId = sportId,
            isAuthorized = isAuthorized
        )
    }

    fun onPlayersWidgetClick(eventId: Long?, sportId: Long?, isAuthorized: Boolean) {
        onWidgetClickEvent(
            name = "event players",
            eventId = eventId,
            sportId = sportId,
            isAuthorized = isAuthorized
        )
    }

    fun onGameStatusWidgetClick(eventId: Long?, sportId: Long?, isAuthorized: Boolean) {
        onWidgetClickEvent(
            name = "event current state",
            eventId = eventId,
            sportId = sportId,
            isAuthorized = isAuthorized
        )
    }

    // endregion

    // region PRIVATE FUN

    private fun onWidgetClickEvent(
        name: String,
        eventId: Long?,
        sportId: Long?,
        isAuthorized: Boolean
    ) {
        // The previous widget's duration must be sent before saveWidgetClickTime overwrites
        // nameParam and widgetClickTime. On the first click, nameParam is null, so nothing is
        // sent.
        sendWidgetDurationTime(
            clickEventName = nameParam,
            eventId = eventId,
            sportId = sportId,
            isAuthorized = isAuthorized,
            startClickTime = widgetClickTime ?: System.currentTimeMillis(),
            endClickTime = System.currentTimeMillis()
        )
        saveWidgetClickTime(name)
        // Ids are sent as text, so a null id becomes the string "null".
        AnalyticsEventsManager.logAnalyticsEvent(
            hashMapOf(
                paramKeyName to name,
                paramKeyEventId to eventId.toString(),
                paramKeySportId to sportId.toString(),
                paramKeyIsAuthorized to isAuthorized.toInt().toString()
            ),
            eventName = "event_detail_click"
        )
    }

    private fun saveWidgetClickTime(clickEventName: String) {
        nameParam = clickEventName
        widgetClickTime = System.currentTimeMillis()
    }

    private fun sendWidgetDurationTime(
        clickEventName: String?,
        eventId: Long?,
        sportId: Long?,
        isAuthorized: Boolean,
        startClickTime: Long,
        endClickTime: Long
    ) {
        clickEventName?.let {
            // Integer division truncates to whole seconds: a start of 10,000 ms and an end of
            // 25,900 ms gives 15, and anything under one second gives 0.
            val timeInSeconds = (endClickTime - startClickTime) / 1000
            AnalyticsEventsManager.logAnalyticsEvent(
                hashMapOf(
                    paramKeyName to clickEventName,
                    paramKeyEventId to eventId.toString(),
                    paramKeySportId to sportId.toString(),
                    paramKeyIsAuthorized to isAuthorized.toInt().toString(),
                    paramKeyDuration to timeInSeconds.toString()
                ),
                eventName = "event_detail_engagement"
            )
        }
    }

    // endregion

}
