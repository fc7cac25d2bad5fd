/*
 * Runs validatePassportNumber on the fragment's formValidator, read at each call, passing false
 * where PassportNumberChangeReference keeps the default.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl

/** Валидация номера паспорта при потере фокуса. */
internal class PassportNumberFocusValidator(
    private val fragment: RegistrationStep4OnlineFormFragment,
) : (String?) -> String? {
    override fun invoke(value: String?): String? = fragment.formValidator.validatePassportNumber(value, false)
}
