package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl

/** Валидация поля при изменении его текста, с аргументами валидатора по умолчанию. */
internal class FirstNameChangeReference(
    private val formValidator: FormValidator,
) : (String?) -> String? {
    /**
     * Uses the validator given at construction, not a later one; the flag keeps its default.
     */
    override fun invoke(value: String?): String? =
        formValidator.validateFirstName(value)
}
