/*
 * Single callback a view implements so it can redraw its user identification UI.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

interface IUserIdentificationView {

    fun updateUserIdentificationUI()

}
