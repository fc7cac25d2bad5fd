/*
 * Exposes Int values for cancel and save labels, the four rate-change option names, and a VIP bet
 * entry.
 */
package com.tortavan.modules.celebrity.uiresources

interface Strings {
    fun lineChampsFragmentCancel(): Int

    fun fragmentSave(): Int

    fun rateChangeNameNever(): Int

    fun rateChangeNameUpAndTenPercentDown(): Int

    fun rateChangeNameTop(): Int

    fun rateChangeNameAlways(): Int

    fun navDrawerVipBet(): Int
}
