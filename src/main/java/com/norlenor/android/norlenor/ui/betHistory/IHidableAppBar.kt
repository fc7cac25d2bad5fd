package com.norlenor.android.norlenor.ui.betHistory

/**
 * Implementations toggle the app bar's visibility on demand.
 */
interface IHidableAppBar {
    /*Спрятать аппбар.*/
    fun hideAppBar()

    /*Показать аппбар.*/
    fun showAppBar()
}
