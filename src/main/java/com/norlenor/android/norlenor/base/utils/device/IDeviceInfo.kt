package com.norlenor.android.norlenor.base.utils.device

/**
 * Exposes OS and hardware identity for display and for device-specific workarounds.
 */
interface IDeviceInfo {
    val androidVersion: String
    val androidApiLevel: Int
    val deviceModel: String

    /**
     * Checks if current device/os combination is known to have the reboot bug.
     */
    fun isKnownForRebootBug(): Boolean
}
