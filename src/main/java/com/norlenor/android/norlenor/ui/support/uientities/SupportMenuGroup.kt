/*
 * Groups support menu items into sealed categories, so code rendering a SupportMenu can branch
 * exhaustively with when; every subclass only forwards its item list.
 */
package com.norlenor.android.norlenor.ui.support.uientities

sealed class SupportMenuGroup(val items: List<SupportMenuItem>) {
    class HotlineGroup(items: List<SupportMenuItem>) : SupportMenuGroup(items)
    class ChatGroup(items: List<SupportMenuItem>) : SupportMenuGroup(items)
    class EmailGroup(items: List<SupportMenuItem>) : SupportMenuGroup(items)
    class ViberGroup(items: List<SupportMenuItem>) : SupportMenuGroup(items)
    class DeviceGroup(items: List<SupportMenuItem>) : SupportMenuGroup(items)
}
