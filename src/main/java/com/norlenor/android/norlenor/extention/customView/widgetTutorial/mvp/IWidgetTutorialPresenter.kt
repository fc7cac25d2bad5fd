/*
 * Presenter contract that ties the tutorial view to its model, with one entry point for show
 * requests.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IWidgetTutorialPresenter :
    IPresenter<IWidgetTutorialViewInner, IWidgetTutorialModel> {
    fun onDemandShowTutorial()
}
