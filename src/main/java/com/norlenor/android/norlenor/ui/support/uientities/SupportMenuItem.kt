/*
 * Models each support menu row as a sealed subtype; contact rows pair a value with a callback
 * taking it, while version and device rows only hold text.
 */
package com.norlenor.android.norlenor.ui.support.uientities

sealed class SupportMenuItem(val isStandaloneItem: Boolean = false) {
    class LiveChat(val screenId: Int, val onClick: (screenId: Int) -> Unit) : SupportMenuItem()
    class HotLine(
        val phoneNumber: String,
        val phoneHint: String?,
        val phoneWorkingHours: String?,
        val onClick: (phone: String) -> Unit
    ) : SupportMenuItem()

    class Email(val address: String, val onClick: (link: String) -> Unit) : SupportMenuItem()
    class Telegram(val channelLink: String, val onClick: (link: String) -> Unit) :
        SupportMenuItem()

    class Viber(val phone: String, val onClick: (link: String) -> Unit) : SupportMenuItem()
    /**
     * Only CopyDeviceDataButton passes true, marking it as the one standalone item; every other
     * subtype keeps the false default.
     */
    class CopyDeviceDataButton(val onCopy: () -> Unit) : SupportMenuItem(true)
    class OsVersion(val version: String) : SupportMenuItem()
    class AppVersion(val version: String) : SupportMenuItem()
    class Device(val name: String) : SupportMenuItem()
}
