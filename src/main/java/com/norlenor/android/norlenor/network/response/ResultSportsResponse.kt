/*
 * Top-level results reply holding sports keyed by Long id and, from the rem key, event ids to
 * remove.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName
import java.util.HashMap

class ResultSportsResponse(
    var sports: HashMap<Long, ResultSportResponse>,
    val ntime: String?,
    val md: String?,
    @SerializedName("rem")
    var eventsToRemove: List<Long>?
) : ErrorDataResponse()
