/*
 * Holds a live statistics payload as Gson reads it: log entries, a nested string table, periods
 * and per-team player statistics, each null when the JSON omits it.
 */
package com.norlenor.android.norlenor.dataClasses

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class LiveStatResponse(@SerializedName("log") val log: HashMap<String,LiveStatLogResponse>? = null,
                            @SerializedName("tbl") val tbl: HashMap<String,HashMap<String,String>>? = null,
                            @SerializedName("periods") val periods: HashMap<String,LiveStatPeriodsResponse>? = null,
                            @SerializedName("players") val players: PlayersStatisticsResponse? = null)
