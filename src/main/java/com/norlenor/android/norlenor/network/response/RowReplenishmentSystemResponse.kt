/*
 * Groups row items under a holder string and a raw JSON label.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.JsonElement

data class RowReplenishmentSystemResponse(
    val HOLDER: String?,
    val ITEMS: List<RowItemsSystemResponse>?,
    val LABEL: JsonElement?
)
