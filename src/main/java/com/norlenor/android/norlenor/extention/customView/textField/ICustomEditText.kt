/*
 * Contract for edit fields: tag_2 with setTag, hint text, an optional info image id, a default
 * string and a selectable OptionItemResponse list.
 */
package com.norlenor.android.norlenor.extention.customView.textField

import com.norlenor.android.norlenor.network.response.OptionItemResponse

interface ICustomEditText {
    val tag_2: String

    fun setTag(tag: String)


    var hintText: String

    var infoImageId: Int?

    var defaultString: String?

    var selectionItems: List<OptionItemResponse>


}
