/*
 * Defines the view half of a presenter pairing: loading feedback shows or hides whatever
 * getLoadingView returns, and does nothing when it is null.
 */
package com.norlenor.android.norlenor.base.mvp

import android.view.View
import android.widget.ProgressBar

import androidx.navigation.NavController

interface IView<Presenter> {
    fun getLoadingView(): View?

    fun showLoadingDialog(message: String? = null) {
        getLoadingView()?.setVisibility(View.VISIBLE)
    }

    fun dismissLoadingDialog() {
        getLoadingView()?.setVisibility(View.GONE)
    }

    fun getNavigationParent(): NavController?

    var presenter: Presenter
}
