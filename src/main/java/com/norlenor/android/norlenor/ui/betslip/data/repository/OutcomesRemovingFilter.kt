/*
 * Passes a pair only when its second number is below its first.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

object OutcomesRemovingFilter : (Pair<Int, Int>) -> Boolean {
    override fun invoke(it: Pair<Int, Int>): Boolean = it.second < it.first

}
