/*
 * Declares a time-check controller contract with create, check-time and destroy hooks.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews

interface INavigationTimeCheckViewController {

    fun onCreate()
    fun checkTime()
    fun onDestroy()
}
