/*
 * Fixes the id, display name and app package of one payment system through default interface
 * methods.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.paymentSystems

/**
 * Mir Pay: supported only while its app is installed.
 */
interface MirPay : PaymentSystem {
    override fun getSystemID(): String = "cp_mirpay"
    override fun getSystemName(): String = "Mir Pay"
    override fun getSystemAppPackageID(): String? = "ru.nspk.mirpay"
}
