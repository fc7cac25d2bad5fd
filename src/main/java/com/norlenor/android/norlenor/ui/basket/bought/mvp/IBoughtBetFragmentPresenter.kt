/*
 * Presenter contract that adds a push-subscription request to the base IPresenter.
 */
package com.norlenor.android.norlenor.ui.basket.bought.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IBoughtBetFragmentPresenter : IPresenter<IBoughtBetFragmentView, IBoughtBetFragmentModel> {
    fun subscribePushNotifications()
}
