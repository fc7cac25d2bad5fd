/*
 * Gson-mapped response holding a nullable map of teams to nested string maps.
 */
package com.norlenor.android.norlenor.dataClasses

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class LiveStatPeriodsResponse(
    @SerializedName("teams")
    val teams: HashMap<String, HashMap<String, String>>?
)
