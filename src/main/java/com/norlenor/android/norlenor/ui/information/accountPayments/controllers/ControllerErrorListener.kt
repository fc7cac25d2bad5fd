/*
 * Lets a tab controller report errors, either as an error container with optional texts and a
 * button action, or as a global message.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.controllers

interface ControllerErrorListener {
    fun showErrorContainer(
        title: String? = null,
        message: String? = null,
        btnText: String? = null,
        needsToShowHistoryContainer: Boolean = false,
        btnClickAction: (() -> Unit)? = null
    )

    fun showGlobalError(message: String?)
}
