package com.norlenor.android.norlenor.network.response

import com.norlenor.android.norlenor.dataClasses.LiveStatResponse
import com.norlenor.android.norlenor.dataClasses.LiveStreamResponse
import com.google.gson.annotations.SerializedName
import java.util.SortedMap

/**
 * Every field may be absent, so callers must handle null. datesGroups is a SortedMap, so its outer
 * Long keys iterate in ascending order, while the inner maps keep no stated order. Error fields
 * come from ErrorDataResponse.
 */
class SportsResponse(

    val sports:    Map<Long, SportResponse>? = null,
    val del_ev:    List<Long>? = null,
    @SerializedName("dates_groups")
    val datesGroups: SortedMap<Long,
            Map<Long,
                    Map<Long,
                            Map<Long,
                                    Map<String, String>
                                    >
                            >
                    >
            >? = null,
    val group:     List<LiveCalendarBetDate>? = null,
    val ntime:     Long? = null,
    val status:    Int? = null,

    @SerializedName("live_stat")
    var live_stat: HashMap<Long, LiveStatResponse>? = null,

    @SerializedName("ls")
    var ls: LiveStreamResponse? = null,

    var counter: Long? = null
): ErrorDataResponse()
