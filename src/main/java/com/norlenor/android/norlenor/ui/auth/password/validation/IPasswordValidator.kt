/*
 * Contract for checking a single password string and returning a typed outcome.
 */
package com.norlenor.android.norlenor.ui.auth.password.validation

interface IPasswordValidator {

    fun validate(password: String): PasswordValidationResult
}
