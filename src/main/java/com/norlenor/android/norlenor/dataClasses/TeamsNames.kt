/*
 * Holds three name strings for the home team and three for the away team, all non-null.
 */
package com.norlenor.android.norlenor.dataClasses

data class TeamsNames(
    val homeTeamName: String,
    val homeTeamName1: String,
    val homeTeamName2: String,
    val awayTeamName: String,
    val awayTeamName1: String,
    val awayTeamName2: String
)
