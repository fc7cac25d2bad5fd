/*
 * Calls validateBirthdate on the fragment's formValidator, read anew at each call, with false as
 * the second argument.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl

/** Валидация даты рождения при потере фокуса. */
internal class BirthdateFocusValidator(
    private val fragment: RegistrationStep4OnlineFormFragment,
) : (String?) -> String? {
    override fun invoke(value: String?): String? = fragment.formValidator.validateBirthdate(value, false)
}
