package com.norlenor.android.norlenor.ui.betslip.data.compat

import com.norlenor.android.norlenor.base.utils.balanceController.BalanceController
import io.reactivex.subjects.BehaviorSubject

private val balanceChanges: BehaviorSubject<Double> by lazy { BehaviorSubject.createDefault(BalanceController.balance) }
private val bonusChanges: BehaviorSubject<Double> by lazy {
    BehaviorSubject.createDefault(BalanceController.bonusBalance.toDoubleOrNull() ?: 0.0)
}

/**
 * BalanceController's balance and bonus as streams for readers that register no callbacks: each
 * starts with the current value, and BalanceController pushes every new one.
 */
val BalanceController.Companion.balanceChangeListenerCompat: BehaviorSubject<Double>
    get() = balanceChanges

val BalanceController.Companion.bonusChangeListenerCompat: BehaviorSubject<Double>
    get() = bonusChanges
