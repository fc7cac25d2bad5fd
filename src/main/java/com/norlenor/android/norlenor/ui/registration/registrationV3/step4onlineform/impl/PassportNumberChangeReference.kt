/*
 * Wraps FormValidator.validatePassportNumber as a one-argument function; only the value is
 * forwarded, leaving other parameters defaulted.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl

internal class PassportNumberChangeReference(
    private val formValidator: FormValidator,
) : (String?) -> String? {
    override fun invoke(value: String?): String? =
        formValidator.validatePassportNumber(value)
}
