/*
 * Screen exits from loyalty main: rules, instructions, sign-in and FAQ screens.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp

/**
 * Контракт навигации по программе лояльности
 */
interface ILoyaltyMainNavigationPresenter {
    fun openRulesScreen()
    fun openInstructionScreen()
    fun openAuthScreen()
    fun openFAQScreen()
}
