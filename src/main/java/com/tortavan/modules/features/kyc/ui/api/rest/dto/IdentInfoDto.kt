/*
 * Identification status details read from snake_case JSON keys; every field is nullable, so
 * callers must handle absent values.
 */
package com.tortavan.modules.features.kyc.ui.api.rest.dto

import com.google.gson.annotations.SerializedName

/**
 * The flag is_foreign arrives as a nullable Int rather than a Boolean.
 */
data class IdentInfoDto(
    @SerializedName("cp_status")
    val cupisStatus: Int?,

    @SerializedName("prepare_status")
    val prepareStatus: Int?,

    @SerializedName("code")
    val code: Int?,

    @SerializedName("msg")
    val msg: String?,

    @SerializedName("ident_type")
    val identificationType: Int?,

    @SerializedName("reg_type")
    val registrationType: Int?,

    @SerializedName("ius")
    val ius: Int?,

    @SerializedName("is_foreign")
    val isForeign: Int?
)
