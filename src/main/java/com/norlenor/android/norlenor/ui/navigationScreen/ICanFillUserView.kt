/*
 * Declares one no-argument method, fillUser, for implementing views to provide.
 */
package com.norlenor.android.norlenor.ui.navigationScreen

interface ICanFillUserView {
    fun fillUser()
}
