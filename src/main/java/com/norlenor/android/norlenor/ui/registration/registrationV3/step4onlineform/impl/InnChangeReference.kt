/*
 * Adapts FormValidator.validateInn to a two-argument function, forwarding the value and the
 * nullable isRussian flag unchanged.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl

internal class InnChangeReference(
    private val formValidator: FormValidator,
) : (String?, Boolean?) -> String? {
    override fun invoke(value: String?, isRussian: Boolean?): String? =
        formValidator.validateInn(value, isRussian)
}
