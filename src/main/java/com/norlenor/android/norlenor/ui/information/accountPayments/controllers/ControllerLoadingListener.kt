/*
 * Lets a tab controller show or hide a loading view, optionally tied to a container id.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.controllers

interface ControllerLoadingListener {
    fun showLoadingView(containerID: Int? = null)
    fun showControllerContainer(containerID: Int)
    fun hideLoadingView()
}
