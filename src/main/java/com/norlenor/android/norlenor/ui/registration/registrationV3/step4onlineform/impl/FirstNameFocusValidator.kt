/*
 * Runs validateFirstName on the fragment's formValidator, read at each call, passing false where
 * FirstNameChangeReference relies on the default.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl

/** Валидация имени при потере фокуса. */
internal class FirstNameFocusValidator(
    private val fragment: RegistrationStep4OnlineFormFragment,
) : (String?) -> String? {
    override fun invoke(value: String?): String? = fragment.formValidator.validateFirstName(value, false)
}
