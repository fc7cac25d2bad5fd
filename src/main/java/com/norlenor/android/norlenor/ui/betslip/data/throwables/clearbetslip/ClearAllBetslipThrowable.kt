/*
 * Signals a failure to clear the whole betslip, carrying a fixed Russian-language message.
 */
package com.norlenor.android.norlenor.ui.betslip.data.throwables.clearbetslip

class ClearAllBetslipThrowable : Throwable("Ошибка при очищении всего купона.")
