/*
 * Lists the design system components that the catalog screen offers. Each title is the label shown
 * on a row, and the constant's name is what gets sent to the detail screen. The declaration order
 * sets the row order.
 */
package com.norlenor.android.norlenor.ui.settings.designSystem

enum class ViewTypes(val title: String) {
    TITLE("Title"),
    NO_TITLE_OUTLINE_INPUT("No title outline input"),
    NO_TITLE_OUTLINE_PHONE("No title outline phone input"),
    NO_TITLE_OUTLINE_LOGIN("No title outline login input"),
    NO_TITLE_OUTLINE_ACCOUNT_NUMBER("No title outline account number input"),
    NO_TITLE_OUTLINE_DATE("No title outline date input"),
    NO_TITLE_OUTLINE_EMAIL("No title outline email input"),
    NO_TITLE_OUTLINE_PROMOCODE("No title outline promocode input"),
    WITH_TITLE_OUTLINE_INPUT("With title outline input"),
    SWITCH("Switch toggle"),
    SMS_CODE_INPUT("SMS OTP"),
    NO_TITLE_OUTLINE_IMAGE_INPUT("No title outline with image input")
}
