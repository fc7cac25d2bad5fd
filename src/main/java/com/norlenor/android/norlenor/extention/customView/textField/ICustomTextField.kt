/*
 * Contract that CustomTextFieldView implements. text, setText, validate, setError and hideError
 * have defaults: empty text, a passing validation and no-ops. infoText, fillComponents and
 * setChangeListener must be supplied.
 */
package com.norlenor.android.norlenor.extention.customView.textField

import com.norlenor.android.norlenor.network.response.RowItemsSystemResponse

interface ICustomTextField {
    var textFieldType: TextFieldTypes

    val text: String
        get() = ""

    fun setText(text: String) {}

    var infoText: String

    fun fillComponents(descriptor: RowItemsSystemResponse)

    fun validate(): Boolean {
        return true
    }

    fun setError(error: String){}

    fun hideError(){ }

    fun setChangeListener(changeFun: () -> Unit)
}
