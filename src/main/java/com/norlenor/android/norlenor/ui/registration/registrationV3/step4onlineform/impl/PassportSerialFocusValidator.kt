/*
 * Runs validatePassportSerial on the fragment's formValidator, read at each call, passing false
 * where PassportSerialChangeReference keeps the default.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl

/** Валидация серии паспорта при потере фокуса. */
internal class PassportSerialFocusValidator(
    private val fragment: RegistrationStep4OnlineFormFragment,
) : (String?) -> String? {
    override fun invoke(value: String?): String? = fragment.formValidator.validatePassportSerial(value, false)
}
