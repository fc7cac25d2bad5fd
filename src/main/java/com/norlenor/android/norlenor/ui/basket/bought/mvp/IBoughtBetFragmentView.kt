/*
 * Callbacks the presenter uses to report push subscription success or failure.
 */
package com.norlenor.android.norlenor.ui.basket.bought.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface IBoughtBetFragmentView : IView<IBoughtBetFragmentPresenter> {
    fun pushSubscribeSuccess()
    fun pushSubscribeFailed()

}
