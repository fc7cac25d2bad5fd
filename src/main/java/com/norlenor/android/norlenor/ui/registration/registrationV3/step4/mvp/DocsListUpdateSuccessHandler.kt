/*
 * On a successful docs list update, passes the returned identification info to the presenter to
 * update the login controller. It then navigates to the popular screen when a navigator is
 * attached.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.IdentificationDocumentEntity

class DocsListUpdateSuccessHandler(
    private val presenter: RegistrationFragmentStep4PresenterIApi
) : (IdentificationDocumentEntity) -> Unit {

    override fun invoke(model: IdentificationDocumentEntity) {
        presenter.updateIdentInfoInLoginController(model.identificationInfoModel)
        presenter.navigator?.navigate(R.id.POPULAR_SCREEN)
    }
}
