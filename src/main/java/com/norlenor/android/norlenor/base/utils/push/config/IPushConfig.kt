/*
 * Reports whether the operating system blocks notifications for this app.
 */
package com.norlenor.android.norlenor.base.utils.push.config

interface IPushConfig {

    fun areOsPushNotificationsDisabled() : Boolean
}
