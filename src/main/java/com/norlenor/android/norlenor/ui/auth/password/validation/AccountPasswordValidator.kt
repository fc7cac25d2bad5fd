/*
 * Checks one password against injected PasswordRestrictions and maps the first rule it breaks to a
 * PasswordValidationResult.
 */
package com.norlenor.android.norlenor.ui.auth.password.validation

import javax.inject.Inject

class AccountPasswordValidator @Inject constructor(
    private val restrictions: PasswordRestrictions
) : IPasswordValidator {

    override fun validate(password: String): PasswordValidationResult {
        return when {
            // The checks run in order and the first one that fails decides the result. With
            // minLength 8, a three-character string that the regex rejects yields
            // InvalidForbiddenSymbols, not InvalidMinLength. An empty string skips the regex, and
            // Regex.matches needs a match on the whole string.
            password.isNotEmpty() && !restrictions.validationRegEx
                .matches(password) -> PasswordValidationResult.InvalidForbiddenSymbols(restrictions)

            password.length < restrictions.minLength -> PasswordValidationResult
                .InvalidMinLength(restrictions)

            password.length > restrictions.maxLength -> PasswordValidationResult
                .InvalidMaxLength(restrictions)

            else -> PasswordValidationResult.Valid(restrictions)
        }
    }
}
