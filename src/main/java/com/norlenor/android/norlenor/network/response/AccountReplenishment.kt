package com.norlenor.android.norlenor.network.response

import com.google.gson.JsonElement

/**
 * Gives the TXT field of an object, the text of a primitive, and null for arrays, JSON null or an
 * object without TXT.
 */
fun JsonElement.getJsonString(): String? {
    return if (this.isJsonObject) {
        this.asJsonObject.get("TXT")?.takeIf { it.isJsonPrimitive }?.asString
    } else {
        if (this.isJsonPrimitive) {
            this.asString
        } else {
            null
        }
    }
}

/**
 * For an item with a PARAM, fills a missing placeholder from the row label and,
 * when no remark, hint or help is set, takes the hint from the preceding LABEL item.
 */
fun RowItemsSystemResponse.getMagicWithFill(
    row: RowReplenishmentSystemResponse,
    indexInItems: Int
): RowItemsSystemResponse {
    // Items without a PARAM are returned unchanged, and set fields are never overwritten.
    if (!PARAM.isNullOrEmpty()) {

        if (PLACEHOLDER == null) {
            PLACEHOLDER = row.LABEL
        }
        if (REMARK == null && HINT == null && HELP == null) {
            // At index 0 the lookup is at -1, so getOrNull gives null and no hint is set.
            row.ITEMS?.getOrNull(indexInItems - 1)?.let { nextElement ->
                if (nextElement.TYPE == "LABEL") {
                    HINT = LabelResponse(nextElement.TXT)
                }
            }
        }
    }
    return this
}
