/*
 * Reads the system notification setting for the app through the injected application context.
 */
package com.norlenor.android.norlenor.base.utils.push.config

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import com.tortavan.modules.celebrity.diapi.ApplicationContext

import javax.inject.Inject

class PushConfig @Inject constructor(
    @ApplicationContext
    private val appContext: Context
) : IPushConfig {

    /**
     * Negates areNotificationsEnabled, so true means the user has turned the app's notifications
     * off in system settings.
     */
    override fun areOsPushNotificationsDisabled() =
        NotificationManagerCompat.from(appContext).areNotificationsEnabled().not()
}
