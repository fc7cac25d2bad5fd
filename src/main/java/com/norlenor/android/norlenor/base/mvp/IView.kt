package com.norlenor.android.norlenor.base.mvp

import android.view.View
import android.widget.ProgressBar

import androidx.navigation.NavController

/**
 * The loading indicator is optional, and a null loadingView turns both dialog calls into no-ops.
 */
interface IView<Presenter> {
    val loadingView: ProgressBar?

    fun showLoadingDialog(message: String? = null) {
        loadingView?.setVisibility(View.VISIBLE)
    }

    fun dismissLoadingDialog() {
        loadingView?.setVisibility(View.GONE)
    }

    fun getNavigationParent(): NavController?

    var presenter: Presenter?
}
