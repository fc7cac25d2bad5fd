/*
 * Field kinds matching TextFieldTypes except for BUTTON_SUBMIT.
 */
package com.norlenor.android.norlenor.extention.customView.textField

enum class TextFieldTags {
    TEXT,
    STATIC_TEXT,
    PASSWORD,
    SELECT,
    RADIO,
    CHECKBOX,
    PHONE,
    NUMBER
}
