/*
 * Maps one JSON row with short keys onto typed fields through Gson's SerializedName bindings.
 */
package com.norlenor.android.norlenor.dataClasses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves it null rather than failing. Only
 * id is numeric; all other values are kept as strings, and Gson turns a JSON number in those
 * fields into its text. LiveStatResponse stores its tbl member as nested string maps, not as this
 * type.
 */
data class LiveStatTblResponse(@SerializedName("i") val i: String?,
                               @SerializedName("t") val t: String?,
                               @SerializedName("id") val id: Long?,
                               @SerializedName("c") val c: String?,
                               @SerializedName("yk") val yk: String?,
                               @SerializedName("kk") val kk: String?,
                               @SerializedName("pn") val pn: String?,
                               @SerializedName("fl") val fl: String?,
                               @SerializedName("ou") val ou: String?,
                               @SerializedName("sh") val sh: String?,
                               @SerializedName("ps") val ps: String?,
                               @SerializedName("gl") val gl: String?,
                               @SerializedName("sg") val sg: String?,
                               @SerializedName("gk") val gk: String?,
                               @SerializedName("th") val th: String?,
                               @SerializedName("gm0") val gm0: String?,
                               @SerializedName("gm15") val gm15: String?,
                               @SerializedName("gm30") val gm30: String?,
                               @SerializedName("gm40") val gm40: String?,
                               @SerializedName("cpo") val cpo: String?,
                               @SerializedName("cgm") val cgm: String?)
