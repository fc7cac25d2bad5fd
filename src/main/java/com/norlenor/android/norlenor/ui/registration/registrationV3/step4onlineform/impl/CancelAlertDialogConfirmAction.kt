package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl

/** Выход из формы 4-го шага по подтверждению в диалоге (та же логика, что у системной «Назад»). */
internal class CancelAlertDialogConfirmAction(
    private val fragment: RegistrationStep4OnlineFormFragment,
) : () -> Unit {
    override fun invoke() {
        // Set the flag before dispatching back, so the back handling triggered on the next line
        // already sees the exit as confirmed.
        fragment.isExitConfirmed = true
        fragment.requireActivity().onBackPressed()
    }
}
