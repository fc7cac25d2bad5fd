/*
 * Contract for the registration bottom sheet presenter: each method starts loading one kind of
 * document for the attached view.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IRegistrationBottomSheetPresenter :
    IPresenter<IRegistrationBottomSheetView, IModel> {
    fun loadOfferDoc()
    fun loadAgreementDoc()
    fun loadCompanyRulesDocs()
    fun loadCompanyAgreementDocs()
    fun loadIdentificationInstruction()
}
