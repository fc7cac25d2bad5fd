/*
 * Presenter contract in which openStatic loads the given page and reports the outcome to
 * IInfoView.
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IInfoPresenter: IPresenter<IInfoView, IInfoModel> {
    fun openStatic(type: StaticPagesValues)
}
