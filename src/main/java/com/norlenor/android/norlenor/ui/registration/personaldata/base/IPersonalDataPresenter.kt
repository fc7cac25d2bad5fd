/*
 * Presenter contract for the personal data screen, exposing getForm to load its content.
 */
package com.norlenor.android.norlenor.ui.registration.personaldata.base

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IPersonalDataPresenter: IPresenter<IPersonalDataView, IPersonalDataModel> {

    fun getForm()
}
