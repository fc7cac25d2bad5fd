/*
 * Contract between a tab controller and its host: the controller receives navigation and listeners
 * through setters, observes the lifecycle and can hide its current UI.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.controllers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.navigation.NavController

interface TabUIController : DefaultLifecycleObserver {

    fun setNavController(navController: NavController)

    fun setMenuListener(menuListener: ControllerMenuListener)

    fun setLoadingListener(loadingListener: ControllerLoadingListener)

    fun setErrorListener(errorListener: ControllerErrorListener)

    fun hideCurrentUI()
}
