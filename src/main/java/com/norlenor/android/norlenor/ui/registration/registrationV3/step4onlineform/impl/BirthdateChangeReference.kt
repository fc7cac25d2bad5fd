/*
 * Wraps FormValidator.validateBirthdate as a one-argument function; only the value is passed, so
 * the validator's other parameters keep their defaults.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl

internal class BirthdateChangeReference(
    private val formValidator: FormValidator,
) : (String?) -> String? {
    override fun invoke(value: String?): String? =
        formValidator.validateBirthdate(value)
}
