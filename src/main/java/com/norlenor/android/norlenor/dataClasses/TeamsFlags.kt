/*
 * Holds a home and an away team, each with an id and three ISO strings, plus sport, jersey and
 * flag data.
 */
package com.norlenor.android.norlenor.dataClasses

/**
 * The last five fields are nullable, and the generated equals compares all thirteen properties.
 */
data class TeamsFlags(
    val homeTeamId: Long,
    val homeTeamISO: String,
    val homeTeamISO1: String,
    val homeTeamISO2: String,
    val awayTeamId: Long,
    val awayTeamISO: String,
    val awayTeamISO1: String,
    val awayTeamISO2: String,
    val sportId: Long?,
    val jerseyPath: String?,
    val jerseyVersion: Long?,
    val flagPath: String?,
    val flagVersion: Long?
)
