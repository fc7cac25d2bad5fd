/*
 * Callbacks that report news and push subscription changes to analytics.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions.events

interface IWidgetEventTracker {
    fun onSubscribeToNewsEvent()
    fun onUnSubscribeFromNewsEvent()
    fun onSubscribeToPushEvent()
    fun onUnSubscribeFromPushEvent()
}
