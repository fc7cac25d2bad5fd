/*
 * Checks that the whole text matches the password pattern from PasswordParams.
 */
package com.tortavan.mylibrary.customView.edittext.redesign.textValidators

import com.tortavan.mylibrary.customView.buttons.redesign.PasswordParams

/**
 * Validates password field.
 */
internal class PasswordValidator : TextValidator {
    /**
     * Null text gives false.
     */
    override fun isValid(text: String?) = text?.matches(PasswordParams.PASSWORD_REGEX) == true
}
