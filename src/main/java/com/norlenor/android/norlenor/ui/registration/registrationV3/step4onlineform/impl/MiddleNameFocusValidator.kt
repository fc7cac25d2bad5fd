/*
 * Calls validateMiddleName on the fragment's formValidator with the value alone, the same call
 * MiddleNameChangeReference makes on its injected validator.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl

/** Валидация отчества при потере фокуса. */
internal class MiddleNameFocusValidator(
    private val fragment: RegistrationStep4OnlineFormFragment,
) : (String?) -> String? {
    override fun invoke(value: String?): String? = fragment.formValidator.validateMiddleName(value)
}
