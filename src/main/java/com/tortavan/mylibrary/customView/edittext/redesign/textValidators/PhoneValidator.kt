/*
 * Accepts text when removing PhoneParams.PHONE_REGEX from it leaves exactly 11 characters.
 */
package com.tortavan.mylibrary.customView.edittext.redesign.textValidators

import com.tortavan.mylibrary.customView.buttons.redesign.PhoneParams

/**
 * Validates phone number field.
 */
internal class PhoneValidator : TextValidator {
    /**
     * Null gives false.
     */
    override fun isValid(text: String?) =
        (text?.replace(PhoneParams.PHONE_REGEX, ""))?.length == 11
}
