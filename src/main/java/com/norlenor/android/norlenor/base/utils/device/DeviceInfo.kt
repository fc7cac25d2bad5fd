/*
 * Reports the Android release, the API level and a manufacturer-plus-model string. It combines the
 * model string and the API level to decide whether this device is flagged for the reboot issue.
 */
package com.norlenor.android.norlenor.base.utils.device

import android.os.Build

import javax.inject.Inject

class DeviceInfo @Inject constructor() : IDeviceInfo {

    override val androidVersion: String
        get() = "Android ${Build.VERSION.RELEASE} (API-${Build.VERSION.SDK_INT})"

    override val androidApiLevel: Int
        get() = Build.VERSION.SDK_INT

    override val deviceModel: String
        get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    override fun isKnownForRebootBug(): Boolean {
        return isBuggedDevice(deviceModel) && isBuggedApi(androidApiLevel)
    }

    private fun isBuggedDevice(deviceModel: String): Boolean {
        buggedDevicesList.forEach {
            // The match is a case-insensitive substring test, so a model ending in "Redmi Note 10
            // Pro" matches "redmi note 10"; the first hit returns true.
            if (deviceModel.contains(it, true)) {
                return true
            }
        }
        return false
    }

    private fun isBuggedApi(apiLevel: Int): Boolean {
        // Only API 33 and 35 count; API 34 is not flagged.
        return apiLevel == Build.VERSION_CODES.TIRAMISU || apiLevel == Build.VERSION_CODES.VANILLA_ICE_CREAM
    }

}
