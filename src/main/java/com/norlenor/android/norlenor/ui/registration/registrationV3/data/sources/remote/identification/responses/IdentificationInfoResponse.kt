/*
 * Carries the identification state: status and prepare codes, a message, identification and
 * registration types, and the ius and is_foreign values. The cp_status and ident_type keys land in
 * cupisStatus and identificationType here, while DocInfoResponse reads them into cpStatus and
 * identType.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses

import com.google.gson.annotations.SerializedName

/**
 * Only registrationType is non-null; every other field may be null.
 */
data class IdentificationInfoResponse(
    @SerializedName("cp_status") val cupisStatus: Int?,
    @SerializedName("prepare_status") val prepareStatus: Int?,
    @SerializedName("code") val code: Int?,
    @SerializedName("msg") val msg: String?,
    @SerializedName("ident_type") val identificationType: Int?,
    @SerializedName("reg_type") val registrationType: Int,
    @SerializedName("ius") val ius: Int?,
    @SerializedName("is_foreign") val isForeign: Int?
) // TODO FIX contain Int, not Boolean
