/*
 * Checks that the whole text matches the login pattern from LoginParams.
 */
package com.tortavan.mylibrary.customView.edittext.redesign.textValidators

import com.tortavan.mylibrary.customView.buttons.redesign.LoginParams

/**
 * Validates login field.
 */
internal class LoginValidator : TextValidator {
    /**
     * Null gives false.
     */
    override fun isValid(text: String?) = text?.matches(LoginParams.LOGIN_REGEX) == true
}
