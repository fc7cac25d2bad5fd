/*
 * Holds the decoded document-status payload, mapping each snake_case JSON key to a Kotlin property
 * so an absent key simply stays null; the per-document entries arrive in docs as DocItemResponse
 * objects.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle null for each status code, message and flag, and
 * for the docs list itself.
 */
data class DocInfoResponse(
    @SerializedName("cp_status") val cpStatus: Int?,
    @SerializedName("prepare_status") val prepareStatus: Int?,
    @SerializedName("code") val code: Int?,
    @SerializedName("msg") val msg: String?,
    @SerializedName("reg_type") val regType: Int?,
    @SerializedName("link_inn") val linkInn: String?,
    @SerializedName("ident_type") val identType: Int?,
    @SerializedName("snils_req") val isSnilsRequired: Int?, // TODO FIX contain Int, not Boolean
    @SerializedName("inn_req") val isInnRequired: Int?, // TODO FIX contain Int, not Boolean
    @SerializedName("common_comment") val commonMessage: String?,
    @SerializedName("docs") val docs: List<DocItemResponse>?
)
