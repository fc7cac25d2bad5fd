/*
 * Picks which field view to build for a row by comparing its TYPE string with fixed keys.
 */
package com.norlenor.android.norlenor.extention.customView.textField.redesign

import android.content.Context

import com.norlenor.android.norlenor.extention.customView.textField.CustomButtonField
import com.norlenor.android.norlenor.extention.customView.textField.CustomCheckBoxField
import com.norlenor.android.norlenor.extention.customView.textField.CustomTextFieldView
import com.norlenor.android.norlenor.network.response.RowItemsSystemResponse

class RedesignFieldFactory(private val context: Context) {

    fun getCustomField(row: RowItemsSystemResponse): CustomTextFieldView {
        return when(row.TYPE) {
            "BUTTON_SUBMIT".replace("_", "-") -> CustomButtonField(context)
            "CHECKBOX" -> CustomCheckBoxField(context)
            "STATIC_TEXT" -> RedesignStaticTextField(context)
            else -> RedesignTextField(context)
        }
    }
}
