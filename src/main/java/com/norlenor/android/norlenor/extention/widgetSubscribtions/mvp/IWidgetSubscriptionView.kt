/*
 * Declares the view side: attach, detach and destroy hooks, loading display and the callbacks tied
 * to it, text filling, and one success callback and one failure callback for each of the four
 * subscription actions.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface IWidgetSubscriptionView: IView<IWidgetSubscriptionPresenter> {
    fun attachView()
    fun detachView()
    fun showLoading()
    fun dismissLoading()
    fun onShowLoading(onLoading: () -> Unit)
    fun onDismissLoading(onDismissLoading: () -> Unit)
    fun onDestroyView()
    fun fillText()

    /**
     * Every success and failure callback takes a message that defaults to null, so a caller may
     * report an outcome without any text.
     */
    fun subscribeToNewsSuccess(message: String? = null)
    fun unsubscribeToNewsSuccess(message: String? = null)
    fun subscribeToPushSuccess(message: String? = null)
    fun unsubscribeToPushSuccess(message: String? = null)

    fun subscribeToNewsFailed(message: String? = null)
    fun unsubscribeToNewsFailed(message: String? = null)
    fun subscribeToPushFailed(message: String? = null)
    fun unsubscribeToPushFailed(message: String? = null)
}
