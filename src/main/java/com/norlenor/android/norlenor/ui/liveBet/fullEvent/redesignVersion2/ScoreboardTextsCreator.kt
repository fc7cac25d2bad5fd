/*
 * Builds the header strings shown on a live-event scoreboard: a title line and a comment line.
 * Each string is assembled in a StringBuilder from optional event fields, with "  |  " placed
 * between pieces and empty or null fields skipped. The title depends on the selected widget tab,
 * while the comment does not. createTeamsNames is also used by getScoreboardTitle.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

import android.content.Context
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.TeamsNames
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

internal interface ScoreboardTextsCreator {

    fun createTeamsNames(context: Context?, teamsNames: TeamsNames): String
    fun getScoreboardComment(context: Context, event: LineResultsEventsDataObject): String
    fun getScoreboardTitle(context: Context, currentSelectedWidgetTab: Int, event: LineResultsEventsDataObject): String

    class BaseCreator : ScoreboardTextsCreator {

        override fun createTeamsNames(context: Context?, teamsNames: TeamsNames): String {
            // Both names present gives the formatted resource string, or "" when context is null.
            // Otherwise whichever name is non-empty is returned, so a home of "" and an away of
            // "B" gives "B", and two empty names give "".
            return if (teamsNames.homeTeamName.isNotEmpty() && teamsNames.awayTeamName.isNotEmpty()) {
                context?.getString(
                    R.string.scoreboard_prime_teams_title,
                    teamsNames.homeTeamName,
                    teamsNames.awayTeamName
                ) ?: ""
            } else {
                if (teamsNames.homeTeamName.isEmpty()) teamsNames.awayTeamName else teamsNames.homeTeamName
            }
        }

        override fun getScoreboardComment(context: Context, event: LineResultsEventsDataObject): String {
            val commentBuilder = StringBuilder()
            // Appends only non-null, non-empty text, and puts the separator only between pieces,
            // never before the first one.
            val addWithSeparator: (String?) -> Unit = {
                if (!it.isNullOrEmpty()) {
                    if (commentBuilder.isNotEmpty()) {
                        commentBuilder.append("  |  ")
                    }
                    commentBuilder.append(it)
                }
            }

            // The inter-score goes in first with no separator, so any later piece gets "  |  " in
            // front of it.
            event.scoreInter?.let { score ->
                commentBuilder.append(score)
            }

            event.minutesAdd?.let { minutesAdd ->
                if (minutesAdd.isNotEmpty() && minutesAdd != "0") {
                    addWithSeparator("+${minutesAdd}${getTranslatableText(context, R.string.common_short_minute_name)}")
                }
            }

            // The event number is shown only when the flag is exactly true, so null behaves like
            // false.
            if (LoginController.showEventNum == true) {
                if (!event.betNum.isNullOrEmpty()) {
                    addWithSeparator("#${event.betNum}")
                }
            }

            addWithSeparator(event.comment)
            addWithSeparator(event.tv_ev)

            event.odinars_only?.let {
                if (it == 1) {
                    val text = context.getString(R.string.scoreboard_odinars_only_text)
                    // The contains check keeps the text from appearing twice when comment or tv_ev
                    // already includes it.
                    if (!commentBuilder.contains(text)) {
                        addWithSeparator(text)
                    }
                }
            }

            return commentBuilder.toString()
        }

        override fun getScoreboardTitle(context: Context, currentSelectedWidgetTab: Int, event: LineResultsEventsDataObject): String {
            val headerBuilder = StringBuilder()

            // On tab 0 the title starts with the event time, taken from dateEvent parsed as a
            // Long. A non-numeric dateEvent adds nothing. Every other tab starts with the team
            // names instead.
            if (currentSelectedWidgetTab == 0) {
                event.dateEvent?.toLongOrNull()?.let {
                    headerBuilder.append(TimeUtil.getTime(it))
                }
            } else {
                event.teamsNames?.let {
                    headerBuilder.append(createTeamsNames(context, it))
                }
            }

            event.timeName?.let {
                if (it.isNotEmpty()) {
                    if (headerBuilder.isNotEmpty()) headerBuilder.append("  |  ")
                    headerBuilder.append(it)
                }
            }

            TimeUtil.getUpdateTime(event).let {
                if (it.isNotEmpty()) {
                    if (!headerBuilder.contains("|")) headerBuilder.append("  |  ")
                    headerBuilder.append(it)
                }
            }

            // Tabs other than 0 end with the main score from the first row of eventMatrix.main,
            // and a missing value becomes "0". So [["2","1"]] gives "  |  2:1", and a null main
            // gives "  |  0:0".
            if (currentSelectedWidgetTab > 0) {
                event.eventMatrix?.let { eventMatrix ->
                    headerBuilder.append("  |  ")
                    val firstScore: String = eventMatrix.main?.firstOrNull()?.getOrNull(0) ?: "0"
                    val secondScore = eventMatrix.main?.firstOrNull()?.getOrNull(1) ?: "0"

                    headerBuilder.append(firstScore).append(":").append(secondScore)
                }
            }

            return headerBuilder.toString()
        }

    }

}
