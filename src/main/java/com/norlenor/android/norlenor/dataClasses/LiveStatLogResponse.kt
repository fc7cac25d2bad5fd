/*
 * Gson-mapped live statistics log entry, where every field is nullable and defaults to null except
 * sportId, which must be given.
 */
package com.norlenor.android.norlenor.dataClasses

import com.google.gson.annotations.SerializedName

data class LiveStatLogResponse(
    @SerializedName("i")
    val i: Int?  = null,
    @SerializedName("s")
    val s: Int? = null,
    @SerializedName("t")
    var t: Long? = null,
    @SerializedName("br")
    val br: Int? = null,
    @SerializedName("o")
    val o: Int? = null,
    @SerializedName("tn")
    val tn: Int? = null,
    @SerializedName("m")
    val m: Int? = null,
    @SerializedName("tp")
    val tp: Int? = null,
    @SerializedName("ns")
    var n: String? = null,
    @SerializedName("sportId")
    var sportId: Long?
)
