/*
 * A closed set of validation outcomes. Every variant, including Valid, carries the restrictions it
 * was checked against, so a consumer can read limits such as minLength straight from the result.
 */
package com.norlenor.android.norlenor.ui.auth.password.validation

sealed class PasswordValidationResult(val restrictions: PasswordRestrictions) {

    class Valid(restrictions: PasswordRestrictions) : PasswordValidationResult(restrictions)
    class InvalidForbiddenSymbols(restrictions: PasswordRestrictions) :
        PasswordValidationResult(restrictions)

    class InvalidMinLength(restrictions: PasswordRestrictions) :
        PasswordValidationResult(restrictions)

    class InvalidMaxLength(restrictions: PasswordRestrictions) :
        PasswordValidationResult(restrictions)
}
