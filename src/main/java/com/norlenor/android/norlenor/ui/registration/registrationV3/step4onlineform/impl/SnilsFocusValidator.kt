/*
 * Forwards value and isRussian to validateSnils on the fragment's formValidator, adding false as a
 * third argument where SnilsChangeReference keeps the default.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl

/** Валидация СНИЛС при потере фокуса. */
internal class SnilsFocusValidator(
    private val fragment: RegistrationStep4OnlineFormFragment,
) : (String?, Boolean?) -> String? {
    override fun invoke(value: String?, isRussian: Boolean?): String? =
        fragment.formValidator.validateSnils(value, isRussian, false)
}
