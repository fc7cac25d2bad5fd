/*
 * Describes a payment system by its ID, its name and an optional app package, and says whether it
 * is supported.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.paymentSystems

interface PaymentSystem {
    fun getSystemID(): String
    fun getSystemName(): String
    fun getSystemAppPackageID(): String?
    fun isSystemSupported(): Boolean
}
