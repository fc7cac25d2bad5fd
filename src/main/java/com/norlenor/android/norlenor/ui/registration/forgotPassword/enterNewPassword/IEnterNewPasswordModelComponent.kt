/*
 * A standalone component that exposes a single object, an EnterNewPasswordFragmentModel; it has no
 * dependencies, so it shares no bindings with other components.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword

import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp.EnterNewPasswordFragmentModel

import dagger.Component

/**
 * Has no modules, so the model must be constructor-injectable.
 */
@Component
interface IEnterNewPasswordModelComponent {
    fun getModel(): EnterNewPasswordFragmentModel
}
