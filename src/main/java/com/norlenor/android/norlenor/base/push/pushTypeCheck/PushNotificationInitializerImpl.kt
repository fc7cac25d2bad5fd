/*
 * Picks a push service by asking the Google Play services and Huawei Mobile Services SDKs whether
 * they are available on the application context. It then writes a numeric code to the shared
 * LoginController.pushServiceType. A feature flag lets Huawei take precedence when both services
 * are available.
 */
package com.norlenor.android.norlenor.base.push.pushTypeCheck

import android.content.Context
import com.tortavan.modules.celebrity.diapi.ApplicationContext
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.singletones.LoginController
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import javax.inject.Inject

class PushNotificationInitializerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : IPushNotificationInitializer {

    // Инициализирует пуш нотификации согласно приоритетной очереди Google Api/Huawei Api и флагу приоритета Huawei Api
    override fun initializePushNotifications() {
        // Both checks run before the branch is chosen, so both SDKs are queried on every call.
        val googleApi = checkGoogleApiAvailable(context)
        val huaweiApi = checkHuaweiApiAvailable(context)
        when {
            // Branches are tried in order. With the flag on, a device with both services gets 2.
            // With the flag off, the same device gets 1. A device with neither gets 0.
            FEATURE_FLAGS.FLAG_ENABLE_HUAWEI_PRIORITY.isEnabled() && huaweiApi -> {
                LoginController.pushServiceType = 2
            }
            googleApi -> {
                LoginController.pushServiceType = 1
            }
            huaweiApi -> {
                LoginController.pushServiceType = 2
            }
            else -> {
                LoginController.pushServiceType = 0
            }
        }
    }

    // Проверяет доступность сервисов Huawei Services
    private fun checkHuaweiApiAvailable(context: Context): Boolean {
        // A status of 0 from the SDK counts as available, and any other status counts as
        // unavailable.
        return HuaweiApiAvailability.getInstance()
            .isHuaweiMobileServicesAvailable(context) == 0
    }

    // Проверяет доступность сервисов Google Services
    private fun checkGoogleApiAvailable(context: Context): Boolean {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            context
        ) == 0
    }
}
