/*
 * Declares the view contract for the identification-method page: render an
 * IdentificationMethodPageUIState, open a link and show a selection dialog for a given
 * IdentificationType.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationType
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.IdentificationMethodPageUIState

interface IRegistrationStep3FragmentViewIApi: IView<IRegistrationStep3FragmentPresenterIApi> {
    /**
     * The whole page is drawn from a single state object.
     */
    fun showUI(state: IdentificationMethodPageUIState)
    fun openLink(link: String?)
    fun showESIASelectDialog(identType: IdentificationType)
}
