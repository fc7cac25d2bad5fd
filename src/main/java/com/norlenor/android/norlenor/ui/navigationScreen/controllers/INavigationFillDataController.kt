/*
 * Declares the three steps that fill the navigation drawer's menu and user data.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers

interface INavigationFillDataController {
    fun fillNavigationMenu()
    fun updateViewsText()
    fun fillUser()
}
