/*
 * Holds an identification status reply, mapping JSON keys to renamed properties, and inherits
 * ErrorDataResponse's members.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only status is a var, so it can be changed after parsing; the other six fields stay read-only.
 */
data class IdentStatusResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("prepare_status")
    val idPrepareStatus: String? = null,
    @SerializedName("code")
    val idCode: String? = null,
    @SerializedName("cp_status")
    val cpStatus: String? = null,
    @SerializedName("snils_req")
    val snilsRequired: String? = null,
    @SerializedName("docs")
    val docsStatuses: ArrayList<DocsStatus>? = null,
    @SerializedName("common_comment")
    val commonComment: String? = null
): ErrorDataResponse()
