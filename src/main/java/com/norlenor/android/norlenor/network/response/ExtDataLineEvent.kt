/*
 * Extends MainDataLineEvent by passing order, name and data to its constructor, and adds a nested
 * rows map plus two Gson-mapped nullable integers.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

class ExtDataLineEvent(
    order: Int?,
    name: String? = null,
    data: HashMap<Long, BlocksEvent>? = null,
    rows: Map<String, MainDataLineEvent>? = null,
    @SerializedName("sh_stg")
    var sh_stg: Int? = null,
    @SerializedName("sh_scr")
    var sh_scr: Int? = null
) : MainDataLineEvent(order, name, data) {
    val rows: Map<String, MainDataLineEvent>? = rows
}
