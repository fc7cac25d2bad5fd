/*
 * Modes for BEditText; the editTextType XML integer picks an entry by its declaration order.
 */
package com.tortavan.mylibrary.customView.edittext.redesign

enum class EditTextInputType {
    TEXT,
    NUMBER,
    PASSWORD,
    PHONE,
    LOGIN,
    ACCOUNT_NUMBER,
    SUMM,
    PHONE_FREE_FORM,
    DATE
}
