/*
 * Lets a tab controller show a filter menu item with a given icon, or hide it.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.controllers

interface ControllerMenuListener {
    fun showFilterMenuItem(icon: Int)
    fun hideFilterMenuItem()
}
