/*
 * Base class for tab controllers that holds the NavController and the loading, menu and error
 * listeners supplied by the host, exposing them to subclasses as protected fields. On lifecycle
 * destroy it drops the error and loading listeners but keeps the menu listener and the
 * NavController.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.controllers

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

open class TabControllerImpl: TabUIController {

    protected lateinit var navigationController: NavController
    protected var controllerLoadingListener: ControllerLoadingListener? = null
    protected var controllerMenuListener: ControllerMenuListener? = null
    protected var controllerErrorListener: ControllerErrorListener? = null

    override fun setNavController(navController: NavController) {
        this.navigationController = navController
    }

    /**
     * A no-op by default, so subclasses override it only when they have UI to clear.
     */
    override fun hideCurrentUI() {}

    override fun setErrorListener(errorListener: ControllerErrorListener) {
        this.controllerErrorListener = errorListener
    }

    override fun setLoadingListener(loadingListener: ControllerLoadingListener) {
        this.controllerLoadingListener = loadingListener
    }

    override fun setMenuListener(menuListener: ControllerMenuListener) {
        this.controllerMenuListener = menuListener
    }

    override fun onDestroy(owner: LifecycleOwner) {
        controllerErrorListener = null
        controllerLoadingListener = null
        super.onDestroy(owner)
    }
}
