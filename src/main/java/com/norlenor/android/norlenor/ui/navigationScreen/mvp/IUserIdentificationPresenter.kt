/*
 * User identification presenter with start and stop hooks and a status check. It uses
 * IUserIdentificationView and the generic IModel.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IUserIdentificationPresenter : IPresenter<IUserIdentificationView, IModel> {

    fun onStart()

    fun checkUserIdentificationStatus()

    fun onStop()

}
