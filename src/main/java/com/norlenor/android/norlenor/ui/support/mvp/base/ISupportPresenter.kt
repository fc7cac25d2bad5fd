/*
 * Ties ISupportView to ISupportModel and adds one content-building entry point.
 */
package com.norlenor.android.norlenor.ui.support.mvp.base

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface ISupportPresenter: IPresenter<ISupportView, ISupportModel> {
    fun onBuildContent()
}
