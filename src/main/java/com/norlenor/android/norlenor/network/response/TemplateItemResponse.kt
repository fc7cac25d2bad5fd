/*
 * Holds one template item parsed by Gson and splits its RIGHT string into a pair on demand.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

class TemplateItemResponse(

    @SerializedName("WIDTH") val width: String?,

    @SerializedName("LEFT") val left: List<LeftItemResponse>?,

    @SerializedName("RIGHT") var rigth: String?,

    var usesId: String? = null,

    var templIndex: Int? = null
) {
    val right: Pair<String, String>?
        get() {
            val rightList = rigth?.split(".") ?: return null
            // Recomputed on each read: "x.y.z" gives ("x", "y") and later parts are dropped, while
            // "x" or a null rigth gives null.
            return if (rightList.size >= 2) Pair(rightList[0], rightList[1]) else null
        }
}
