/*
 * Describes one row item parsed from JSON, with options, limits and text; several fields stay as
 * raw JsonElement values.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.JsonElement

/**
 * Only SELECTED_ITEM has a default, null, and five fields are var, so they can be changed after
 * parsing.
 */
data class RowItemsSystemResponse(
    var DEFAULT: String?,
    val OPTIONS: List<OptionItemResponse>?,
    val PARAM: String?,
    val TYPE: String?,
    val MIN: String?,
    val MAX: String?,
    val MINLENGTH: Int?,
    val MAXLENGTH: Int?,
    val TEXT: JsonElement?,
    val TXT: String?,
    var PLACEHOLDER: JsonElement?,
    var SET_VALUE: JsonElement?,
    var HINT: LabelResponse?,
    val REMARK: JsonElement?,
    val HELP: LabelResponse?,
    var SELECTED_ITEM: OptionItemResponse? = null
)
