/*
 * Converts a live-result event, from either an EventResponse or an EventUIE, into a row model that
 * holds finished display values. These are an HTML-rendered score, a joined team line, a formatted
 * time, View visibility constants and resolved color ints. Each create overload runs the same
 * sequence of private helpers, overloaded per source type, then passes the results to the private
 * constructor. Only the comment and delimiter visibility helpers are shared, and they act on
 * values already extracted. The caller supplies isLast to hide the delimiter on the final row, and
 * the two sources differ in where the comment comes from and in whether the event id can be null.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults.uientities

import android.content.Context
import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.network.response.EventResponse
import com.pelrora.testkmmapp.ui.EventUIE

/**
 * Immutable, and equals and hashCode both cover all thirteen fields, so any change in text,
 * visibility or color makes the new value unequal to the old one.
 */
class UiLiveResultsEventEntity private constructor(
    val eventId: Long?,
    val champId: Long?,
    val score: Spanned,
    val eventName: String,
    val eventTime: String,
    val comment: String?,
    val statisticLink: String?,
    val sportId: Long?,
    val visibilityOfStat: Int,
    val visibilityOfCommentScore: Int,
    val visibilityOfDelimiter: Int,
    val dopScoreColor: Int,
    val commentColor: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UiLiveResultsEventEntity
        if (eventId != other.eventId) return false
        if (champId != other.champId) return false
        if (score != other.score) return false
        if (eventName != other.eventName) return false
        if (eventTime != other.eventTime) return false
        if (comment != other.comment) return false
        if (statisticLink != other.statisticLink) return false
        if (sportId != other.sportId) return false
        if (visibilityOfStat != other.visibilityOfStat) return false
        if (visibilityOfCommentScore != other.visibilityOfCommentScore) return false
        if (visibilityOfDelimiter != other.visibilityOfDelimiter) return false
        if (dopScoreColor != other.dopScoreColor) return false
        if (commentColor != other.commentColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventId?.hashCode() ?: 0
        result = 31 * result + (champId?.hashCode() ?: 0)
        result = 31 * result + score.hashCode()
        result = 31 * result + eventName.hashCode()
        result = 31 * result + eventTime.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (statisticLink?.hashCode() ?: 0)
        result = 31 * result + (sportId?.hashCode() ?: 0)
        result = 31 * result + visibilityOfStat
        result = 31 * result + visibilityOfCommentScore
        result = 31 * result + visibilityOfDelimiter
        result = 31 * result + dopScoreColor
        result = 31 * result + commentColor
        return result
    }

    companion object {
        /**
         * The comment must be extracted before its visibility is computed, because
         * getVisibilityOfCommentScore works on that value. The ids and sportId are copied straight
         * from the response.
         */
        fun create(context: Context, eventResponse: EventResponse, isLast: Boolean): UiLiveResultsEventEntity {
            val score = getScore(eventResponse)
            val eventName = getEventName(eventResponse)
            val eventTime = getEventTime(eventResponse)
            val comment = getComment(eventResponse)
            val statLink = getStatLink(eventResponse)
            val visibilityOfStat = getVisibilityOfStat(eventResponse)
            val visibilityOfCommentScore = getVisibilityOfCommentScore(comment)
            val visibilityOfDelimiter = getVisibilityOfDelimiter(isLast)
            val dopScoreColor = createDopScoreColor(eventResponse, context)
            val commentColor = createCommentColor(eventResponse, context)

            return UiLiveResultsEventEntity(
                eventResponse.idEvent,
                eventResponse.champId,
                score,
                eventName,
                eventTime,
                comment,
                statLink,
                eventResponse.sportId,
                visibilityOfStat,
                visibilityOfCommentScore,
                visibilityOfDelimiter,
                dopScoreColor,
                commentColor
            )
        }

        /**
         * Runs the same sequence for EventUIE. id_ev is converted without a null check, while
         * id_ch and id_sp stay nullable through ?.toLong().
         */
        fun create(context: Context, eventResponse: EventUIE, isLast: Boolean): UiLiveResultsEventEntity {
            val score = getScore(eventResponse)
            val eventName = getEventName(eventResponse)
            val eventTime = getEventTime(eventResponse)
            val comment = getComment(eventResponse)
            val statLink = getStatLink(eventResponse)
            val visibilityOfStat = getVisibilityOfStat(eventResponse)
            val visibilityOfCommentScore = getVisibilityOfCommentScore(comment)
            val visibilityOfDelimiter = getVisibilityOfDelimiter(isLast)
            val dopScoreColor = createDopScoreColor(eventResponse, context)
            val commentColor = createCommentColor(eventResponse, context)

            return UiLiveResultsEventEntity(
                eventResponse.id_ev.toLong(),
                eventResponse.id_ch?.toLong(),
                score,
                eventName,
                eventTime,
                comment,
                statLink,
                eventResponse.id_sp?.toLong(),
                visibilityOfStat,
                visibilityOfCommentScore,
                visibilityOfDelimiter,
                dopScoreColor,
                commentColor
            )
        }

        /**
         * Wraps the additional score in parentheses unless it already starts with one: "2:1"
         * becomes "(2:1)", "(2:1)" stays as it is, and null or empty gives an empty string. The
         * result is then rendered through toHtmlText.
         */
        private fun getScore(eventResponse: EventUIE): Spanned {
            val scoreText: String = if (!eventResponse.sc_add_ev.isNullOrEmpty()) {
                if (eventResponse.sc_add_ev?.startsWith('(') == true) {
                    eventResponse.sc_add_ev ?: ""
                } else {
                    "(${eventResponse.sc_add_ev ?: ""})"
                }
            } else {
                ""
            }
            return scoreText.toHtmlText()
        }

        /**
         * Joins home and away with " - " only when an away name exists, and a missing home name
         * becomes "?". So home null with away "B" gives "? - B", and both null gives "?".
         */
        private fun getEventName(eventResponse: EventUIE) = if (eventResponse.name_at != null) {
            val firstTeam: String = eventResponse.name_ht ?: "?"
            firstTeam + " - " + eventResponse.name_at
        } else {
            eventResponse.name_ht ?: "?"
        }

        /**
         * Formatting of dt_ev is left entirely to TimeUtil.getTimeResult.
         */
        private fun getEventTime(eventResponse: EventUIE): String = TimeUtil.getTimeResult(eventResponse.dt_ev)

        private fun getComment(eventResponse: EventUIE): String? = eventResponse.sc_ev

        private fun getStatLink(eventResponse: EventUIE): String? = eventResponse.stat_link

        private fun getViewSportColor(eventResponse: EventUIE): Int {
            return eventResponse.id_sp?.getSportColor() ?: 1.getSportColor()
        }

        /**
         * Returns View constants so the binder can assign them directly; a null or empty link
         * hides the statistics control.
         */
        private fun getVisibilityOfStat(eventResponse: EventUIE) = if (!eventResponse.stat_link.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        /**
         * Only st_ev equal to 1 selects the highlighted extra-score color. Null or any other value
         * falls back to the gray-or-light-gray resource.
         */
        private fun createDopScoreColor(eventResponse: EventUIE, context: Context) = if (eventResponse.st_ev != null && eventResponse.st_ev == 1) {
            ContextCompat.getColor(context, R.color.eventDopScoreColor)
        } else {
            ContextCompat.getColor(context, R.color.text_gray_or_light_gray_color)
        }

        /**
         * Uses the same st_ev test as the extra-score color, so both texts switch together.
         */
        private fun createCommentColor(eventResponse: EventUIE, context: Context) = if (eventResponse.st_ev != null && eventResponse.st_ev == 1) {
            ContextCompat.getColor(context, R.color.eventScoreColor)
        } else {
            ContextCompat.getColor(context, R.color.text_black_or_white_color)
        }

        /**
         * Applies the same bracket rule as the EventUIE overload, to scoreAdditional, after
         * logging both score fields on every call.
         */
        private fun getScore(eventResponse: EventResponse): Spanned {
            AppLogger.loge("LiveResultsKmm", "LIVE_RESULTS getScore scoreAdditional : ${eventResponse.scoreAdditional}, sc_add_ev : ${eventResponse.score}")
            val scoreText: String = if (!eventResponse.scoreAdditional.isNullOrEmpty()) {
                if (eventResponse.scoreAdditional?.startsWith('(') == true) {
                    eventResponse.scoreAdditional ?: ""
                } else {
                    "(${eventResponse.scoreAdditional ?: ""})"
                }
            } else {
                ""
            }
            return scoreText.toHtmlText()
        }

        private fun getEventName(eventResponse: EventResponse) = if (eventResponse.awayTeamName != null) {
            val firstTeam: String = eventResponse.homeTeamName ?: "?"
            firstTeam + " - " + eventResponse.awayTeamName
        } else {
            eventResponse.homeTeamName ?: "?"
        }

        private fun getEventTime(eventResponse: EventResponse): String = TimeUtil.getTimeResult(eventResponse.dateEvent)

        /**
         * Prefers score and falls back to scoreEvent only when score is null. An empty score is
         * kept, so getVisibilityOfCommentScore then hides the comment rather than showing
         * scoreEvent.
         */
        private fun getComment(eventResponse: EventResponse): String? {
            AppLogger.loge("LiveResultsKmm", "LIVE_RESULTS getComment Response scoreAdditional : ${eventResponse.score}, scoreEvent : ${eventResponse.scoreEvent}")
            return eventResponse.score ?: eventResponse.scoreEvent
        }

        private fun getStatLink(eventResponse: EventResponse): String? = eventResponse.statLink

        private fun getViewSportColor(eventResponse: EventResponse): Int {
            return eventResponse.sportId?.toInt()?.getSportColor() ?: 1.getSportColor()
        }

        private fun getVisibilityOfStat(eventResponse: EventResponse) = if (!eventResponse.statLink.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        /**
         * Only the last row hides its delimiter: with three events, only the third gets GONE.
         */
        private fun getVisibilityOfDelimiter(isLast: Boolean) = if (isLast) {
            View.GONE
        } else {
            View.VISIBLE
        }

        /**
         * Null and empty comments both hide the comment view.
         */
        private fun getVisibilityOfCommentScore(comment: String?) = if (!comment.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        /**
         * Same rule as the EventUIE version, keyed on status, and createCommentColor below repeats
         * it so both colors change together.
         */
        private fun createDopScoreColor(eventResponse: EventResponse, context: Context) = if (eventResponse.status != null && eventResponse.status == 1) {
            ContextCompat.getColor(context, R.color.eventDopScoreColor)
        } else {
            ContextCompat.getColor(context, R.color.text_gray_or_light_gray_color)
        }

        private fun createCommentColor(eventResponse: EventResponse, context: Context) = if (eventResponse.status != null && eventResponse.status == 1) {
            ContextCompat.getColor(context, R.color.eventScoreColor)
        } else {
            ContextCompat.getColor(context, R.color.text_black_or_white_color)
        }
    }
}
