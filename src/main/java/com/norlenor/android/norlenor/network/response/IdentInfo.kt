/*
 * Holds identification, registration, lock, document and progress statuses read by Gson, with
 * short JSON keys such as cp_status and ius mapped onto longer property names.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * code has no SerializedName, so Gson matches it by its own name; registrationType is the only
 * non-null field, and the address_status key fills primaryInfoStatus.
 */
data class IdentInfo(
    @SerializedName("cp_status")
    val cupisStatus: Int?,
    @SerializedName("prepare_status")
    val prepareStatus: Int?,
    val code: Int?,
    @SerializedName("msg")
    val message: String?,
    @SerializedName("ident_type")
    val identificationType: Int?,
    @SerializedName("reg_type")
    val registrationType: Int,
    @SerializedName("ius")
    val ius: Int?,
    @SerializedName("ident_status")
    val identStatus: Int? = null,
    @SerializedName("bank_account_status")
    val bankAccountStatus: Int? = null,
    @SerializedName("lock_status")
    val lockStatus: Int? = null,
    @SerializedName("address_status")
    val primaryInfoStatus: Int? = null,
    @SerializedName("docs_status")
    val docsStatus: Int? = null,
    @SerializedName("progress_status")
    val progressStatus: Int? = null,
    @SerializedName("extra_docs_status")
    val extraDocsStatus: ExtraDocsStatusData? = null
)
