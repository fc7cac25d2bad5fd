/*
 * Gson model of a replenishment-system reply. The uppercase property names are used directly as
 * JSON keys, and TITLE stays a raw JsonElement so it accepts any JSON shape.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.JsonElement

data class AccountReplenishmentSystemResponse(
    val COMMISSION: ComissionSystemResponse?,
    val ROWS: List<RowReplenishmentSystemResponse>?,
    val DESC: LabelResponse?,
    val TEXT: LabelResponse?,
    val SUB_URL: String?,
    val TITLE: JsonElement?,
    val errors: Map<String, String>?,
    val details: AccountDetailsResponse?,
    val success: String?,
    val status: String?
) : ErrorDataResponse()
