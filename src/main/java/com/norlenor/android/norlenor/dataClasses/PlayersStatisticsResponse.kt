/*
 * Pairs the player statistics of the two sides; either is null when absent.
 */
package com.norlenor.android.norlenor.dataClasses

import com.google.gson.annotations.SerializedName

data class PlayersStatisticsResponse(@SerializedName("frst_team") val frst_team: PlayersTeamStatisticsResponse?,
                                @SerializedName("sec_team") val sec_team: PlayersTeamStatisticsResponse?)
