/*
 * Declares a plain, non-sealed interface whose twelve nested singleton objects carry no data; each
 * is only a distinct tag named after one full-event field, such as team names, flags, date or
 * comment.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.diffs

interface FullEventDiff {

    object HomeTeam1Diff : FullEventDiff

    object HomeTeamNameDiff : FullEventDiff

    object AwayTeam1Diff : FullEventDiff

    object AwayTeamNameDiff : FullEventDiff

    object HomeTeam2Diff : FullEventDiff

    object AwayTeam2Diff : FullEventDiff

    object HomeTeamFlagDiff : FullEventDiff

    object AwayTeamFlagDiff : FullEventDiff

    object DateInStringDiff : FullEventDiff

    object IsLiveDiff : FullEventDiff

    object CommentDiff : FullEventDiff

    object ImageDiff : FullEventDiff
}
