/*
 * Top-level date-filtered results reply with sports keyed by Long id and event ids to remove, read
 * from rem.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class ResultsWithDateSportsResponse(
    @SerializedName("sports")
    val sports: HashMap<Long, ResultsWithDateSportResponse>,
    @SerializedName("md")
    val md: String?,
    @SerializedName("rem")
    var eventsToRemove: List<Long>?,
): ErrorDataResponse()
