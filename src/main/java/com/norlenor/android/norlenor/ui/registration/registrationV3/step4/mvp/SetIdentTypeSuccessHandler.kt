/*
 * Runs after the identification type is accepted. It stores the user's previous identification
 * type in a navigation bundle under OLD_IDENT_TYPE and updates the login controller with the new
 * info. It then opens the step-7 upload-complete screen with that bundle.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import android.os.Bundle

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationSetTypeModel

class SetIdentTypeSuccessHandler(
    private val presenter: RegistrationFragmentStep4PresenterIApi
) : (IdentificationSetTypeModel) -> Unit {

    override fun invoke(model: IdentificationSetTypeModel) {
        val navBundle = Bundle()
        // 3 is used when the user's identification type is unknown
        val oldIdentType = LoginController.user?.identInfo?.identificationType ?: 3
        // The type was read before the login controller update below, so the bundle carries the
        // value held before that call.
        navBundle.putInt("OLD_IDENT_TYPE", oldIdentType)

        presenter.updateIdentInfoInLoginController(model.identificationInfoModel)

        presenter.navigator?.navigate(
            R.id.REGISTRATION_V3_SCREEN_STEP_7_COMPLETE_UPLOAD_IAPI,
            navBundle
        )
    }
}
