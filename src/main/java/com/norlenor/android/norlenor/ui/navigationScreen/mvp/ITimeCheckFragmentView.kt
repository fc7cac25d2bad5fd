/*
 * View contract receiving the loaded time text or a server check failure.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface ITimeCheckFragmentView: IView<ITimeCheckFragmentPresenter> {
    fun timeUploaded(time: String?)
    fun serverCheckFailed()
}
