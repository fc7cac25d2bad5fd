/*
 * Holds one sport of a date-filtered results reply, grouping its championships by Long id;
 * toSportResponse converts it to a SportResponse.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * chmps defaults to an empty map rather than null.
 */
data class ResultsWithDateSportResponse(
    @SerializedName("id_sp")
    val idSport: Long? = null,
    @SerializedName("name_sp")
    val nameSport: String? = null,
    @SerializedName("col_sp")
    val colSport: String? = null,
    @SerializedName("frst_ev")
    val firstEventDate: String? = null,
    @SerializedName("chmps")
    val chmps: HashMap<Long, ResultsWithDateChampionshipResponse> = hashMapOf(),
)
