/*
 * Adds +7 based on the first character only. For example, "89001234567" becomes "+79001234567",
 * "9001234567" becomes "+79001234567" and "79001234567" becomes "+79001234567". Any other input,
 * including empty input, is returned unchanged.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment

class PhoneSimpleFormatter {

    fun formatPhone(phoneNumber: String): String {
        var formattedPhone = phoneNumber

        if (phoneNumber.startsWith("8")) {
            formattedPhone = "+7" + phoneNumber.drop(1)
        }
        if (phoneNumber.startsWith("9")) {
            formattedPhone = "+7" + phoneNumber

        }
        if (phoneNumber.startsWith("7")) {
            formattedPhone = "+" + phoneNumber
        }

        return formattedPhone
    }
}
