/*
 * Fixes the id, name and app package through default methods but leaves convertLink abstract, so
 * every implementation must supply its own URL conversion.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.paymentSystems

/**
 * SberPay: the system id and bank app package are the ones the replenishment SBOLPay uses.
 */
interface SBOLPay : PaymentSystem {
    override fun getSystemID(): String = "cp_sberpay"
    override fun getSystemName(): String = "SberPay"
    override fun getSystemAppPackageID(): String? = "ru.sberbankmobile"
    fun convertLink(url: String): String
}
