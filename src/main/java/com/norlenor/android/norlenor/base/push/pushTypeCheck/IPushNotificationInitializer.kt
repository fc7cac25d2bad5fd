/*
 * Contract for one no-argument call that sets up push notifications.
 */
package com.norlenor.android.norlenor.base.push.pushTypeCheck

interface IPushNotificationInitializer {
    fun initializePushNotifications()
}
