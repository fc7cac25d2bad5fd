/*
 * Kinds a CustomTextFieldView can have; TEXT is its default.
 */
package com.norlenor.android.norlenor.extention.customView.textField

enum class TextFieldTypes {
    TEXT,
    STATIC_TEXT,
    PASSWORD,
    SELECT,
    RADIO,
    CHECKBOX,
    PHONE,
    NUMBER,
    BUTTON_SUBMIT
}
