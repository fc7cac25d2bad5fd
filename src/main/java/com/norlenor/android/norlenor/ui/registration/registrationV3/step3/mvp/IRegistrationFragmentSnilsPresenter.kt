/*
 * Declares the presenter contract for the SNILS screen, tied to
 * IRegistrationStep3FragmentSnilsView and a generic IModel. It covers submitting the SNILS,
 * running the form pre-request, sending form data to the cache, handling the error button and
 * passing passport fields for full identification.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.OnlineFormTransferDataContainer

interface IRegistrationFragmentSnilsPresenter: IPresenter<IRegistrationStep3FragmentSnilsView, IModel> {
    fun onErrorButtonClick()
    /**
     * snils is nullable, so the presenter receives raw, possibly missing input.
     */
    fun sendSnils(snils: String?, isFullIdentification: Boolean)
    fun getDataPreRequest()
    fun sendDataToCache(onlineFormTransferDataContainer: OnlineFormTransferDataContainer)
    /**
     * All five fields are nullable strings.
     */
    fun setPassportDataForFullIdentification(nameData: String?, lastNameData: String?,
                                             patronymicData: String?, passportSeries: String?, passportNumber: String?)
}
