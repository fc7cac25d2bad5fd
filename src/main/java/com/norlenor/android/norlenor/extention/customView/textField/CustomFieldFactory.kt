/*
 * Picks the view class for a descriptor row by comparing its TYPE with TextFieldTypes names. Any
 * other TYPE, including null, gets a plain CustomTextField.
 */
package com.norlenor.android.norlenor.extention.customView.textField

import android.content.Context
import com.norlenor.android.norlenor.network.response.RowItemsSystemResponse

class CustomFieldFactory(private val context: Context) {
    fun getCustomField(row: RowItemsSystemResponse): CustomTextFieldView {
        return when {
            // The submit button is matched in hyphenated form: BUTTON_SUBMIT becomes
            // "BUTTON-SUBMIT".
            row.TYPE == TextFieldTypes.BUTTON_SUBMIT.name.replace("_", "-") -> CustomButtonField(
                context
            )
            row.TYPE == TextFieldTypes.CHECKBOX.name ->
                CustomCheckBoxField(context)
            row.TYPE == TextFieldTypes.STATIC_TEXT.name ->
                CustomStaticTextField(context)
            else -> CustomTextField(context)
        }
    }
}
