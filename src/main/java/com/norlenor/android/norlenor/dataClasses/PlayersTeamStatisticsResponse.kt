/*
 * Holds one team's player statistics in two groups, main and sec, each mapping string keys to
 * string-valued maps.
 */
package com.norlenor.android.norlenor.dataClasses

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class PlayersTeamStatisticsResponse(@SerializedName("main") val main: HashMap<String,HashMap<String,String>>?,
                                         @SerializedName("sec") val sec: HashMap<String,HashMap<String,String>>?)
